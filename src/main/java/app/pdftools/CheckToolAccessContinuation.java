/*
 * Continuation that lets PDFToolsMenuActivity.checkToolAccess suspend and resume: on resume it
 * stores the incoming result and calls that method again with itself, carrying the label and saved
 * values.
 */
package app.pdftools;

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckToolAccessContinuation extends ContinuationImpl {
   public int labelState;
   public final PDFToolsMenuActivity activity;
   public Object result;
   public PDFToolsMenuActivity savedActivity;
   public ToolActionCallback savedState;

   public CheckToolAccessContinuation(PDFToolsMenuActivity activity, Continuation completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit flags a resume, per the Kotlin coroutine convention.
      this.labelState |= Integer.MIN_VALUE;
      return this.activity.checkToolAccess((CheckToolAccessContinuation)this);
   }
}
