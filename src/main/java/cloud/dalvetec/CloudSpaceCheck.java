/*
 * Runs as a coroutine body of two arguments. invoke builds a fresh instance through create,
 * carrying over the CloudUtils and BackgroundScheduler, and then runs invokeSuspend with Unit.
 * invokeSuspend rethrows a failed incoming result, asks checkForCloudSpace and schedules work only
 * when that returns true. The body has no suspension point and ends with Unit on every path that
 * does not throw.
 */
package cloud.dalvetec;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import db.WorkScheduler;

import kotlin.jvm.functions.Function2;

import mironor.scanner.docs.cloud.service.CloudUtils;

import app.dependency.BackgroundScheduler;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

// Coroutine body that schedules work when there is cloud space left.
public final class CloudSpaceCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CloudUtils cloudUtils;
   public final BackgroundScheduler callback;
   
   public CloudSpaceCheck(CloudUtils cloudUtils, BackgroundScheduler callback, Continuation completion) {
      // Arity 2 matches Function2; completion is the continuation resumed when the body ends.
      super(2, completion);
      this.cloudUtils = cloudUtils;
      this.callback = callback;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets its own instance, so coroutine state is not shared between runs; value is
      // not used.
      return new CloudSpaceCheck(this.cloudUtils, this.callback, completion);
   }
   
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CloudSpaceCheck)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure passed in from a resumption is thrown here, before any check or scheduling.
      ResultKt.throwOnFailure(result);
      // callback must be a WorkScheduler at run time, or the cast below throws ClassCastException.
      if (this.cloudUtils.checkForCloudSpace()) {
         ((WorkScheduler)this.callback).schedule();
      }
      
      return Unit.INSTANCE;
   }
}
