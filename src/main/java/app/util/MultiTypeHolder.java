/*
 * Holds one untyped value plus a kind code, and implements many unrelated interfaces so one class
 * can serve as a model loader factory, a byte reader over an InputStream, a byte writer over a
 * ByteArrayOutputStream, a view helper, a service-unbinding callback, a reflective constructor or
 * a type enhancer. Each constructor fixes kind and value. Each method casts value to the type its
 * role needs, so calling a method from another role fails with ClassCastException. Within this
 * class kind is read only by toString. resolveTypeArgument and resolveFlexibleType call each other
 * to walk a type tree, passing a running position index that selects the qualifiers for each node.
 */
package app.util;

import support.MapUtils;

import modelloading.ModelLoader;
import modelloading.ModelLoaderFactory;
import modelloading.ModelRequest;

import imageheader.DataSource;
import imageheader.EndOfStreamException;

import fabsize.ViewStateHandler;

import qualifiers.Flexibility;
import qualifiers.MutabilityKind;
import qualifiers.NotNullTypeWrapper;
import qualifiers.NullabilityAnnotations;
import qualifiers.NullabilityKind;
import qualifiers.TypeQualifierInfo;

import connection.ConnectionHolder;

import engine.SignatureHolder;
import engine.SignatureVerifier;

import annotators.Annotator;
import annotators.EmptyAnnotator;

import reflection.ReflectionHelper;

import properties.PropertyMap;
import properties.PropertyValue;

import names.ClassId;
import names.MutableClassMapping;

import collections.ArrayUtils;
import collections.CollectionMapper;
import collections.CollectionUtilsKt;

import flexibility.CoroutineLauncher;

import rawtypes.FlexibleType;

import attributes.ResultKt;

import lifecycle.Resettable;

import continuations.Continuation;
import continuations.ContinuationResolver;
import continuations.ContinuationWrapper;

import app.network.bridge.DescriptorLambda;

import app.bidding.CallbackAdapter;

import checks.NullChecks;

import builtins.JavaReflection;

import headers.StringListHolder;

import viewcompat.OnApplyWindowInsetsListener;
import app.ui.view.ViewCompatKeyHelper;
import viewcompat.WindowInsetsHolder;

import app.tasks.TaggedHandler;

import results.ArgumentResult;

import callbacks.ServiceListener;

import classids.ClassIds;

import descriptors.refinement.AttributeArray;
import types.BaseType;
import types.FlexibleKotlinType;
import types.KotlinType;
import types.KotlinTypeFactory;
import types.ProjectionKind;
import types.RawType;
import types.StarProjections;
import types.TypeArgument;
import types.TypeConstructor;
import types.TypeProjection;
import descriptors.refinement.WorkItem;

import annotations.Annotations;
import annotations.AnnotationsImpl;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

import javamapping.FlexibilityKt;
import javamapping.JavaToKotlinClassMap;

import logging.Logger;

import layout.ViewLayoutState;

import encoding.EncodableObject;

import swipe.SwipeListener;

import appupdate.ContextHolder;
import appupdate.UpdateRegistry;

import providers.RegistryProvider;

import accessibility.SkippableSource;

import sources.TypedSource;

import projections.TypeProjectionFactory;

import errortypes.ErrorTypes;

import strings.Strings;

import app.bridge.WorkDao;

import android.content.Context;
import android.content.IntentFilter;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiTypeHolder implements ModelLoaderFactory, DataSource, SkippableSource, Resettable, OnApplyWindowInsetsListener, RegistryProvider, ViewStateHandler, TypedSource, org.opencv.android.e_2, ContinuationResolver {
    // Selects which of the implemented roles this instance serves.
    public int kind;
    /**
     * Role-specific payload whose runtime type must match the role whose methods are called,
     * because every method casts it without checking; it is null for kinds 3 and 15.
     */
    public Object value;

    /**
     * Kind 11, the no-argument default, starts with an empty BitSet.
     */
    public MultiTypeHolder() {
        this(11);
    }

    /**
     * Gives each kind code a fresh empty value: 2 a ConcurrentHashMap, 11 a BitSet, 17 a HashSet,
     * 18 a ByteArrayOutputStream, and 3 and 15 null.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.value = new ConcurrentHashMap();
                return;
            case 3:
                this.value = null;
                return;
            case 11:
                this.value = new BitSet();
                return;
            case 15:
                // Kind 15 returns before any assignment, so value keeps its default null.
                return;
            case 17:
                this.value = new HashSet();
                return;
            case 18:
                this.value = new ByteArrayOutputStream();
                return;
            // Any kind not listed above gets a WorkDao, which newModelLoader casts value to, so
            // instances for that role must be built with such a kind.
            default:
                this.value = new WorkDao();
                return;
        }
    }

    /**
     * Kind 16 holds the shared EmptyAnnotator; resolveFlexibleType casts value to Annotator, so
     * type enhancement needs an instance built this way or through the two-argument constructor.
     * The MapUtils argument is not stored.
     */
    public MultiTypeHolder(MapUtils mapUtils) {
        EmptyAnnotator emptyAnnotator = EmptyAnnotator.INSTANCE;
        this.kind = 16;
        this.value = emptyAnnotator;
    }

    /**
     * Kind 12 wraps the map that lookup searches.
     */
    public MultiTypeHolder(PropertyMap propertyMap) {
        this(propertyMap, 12);
    }

    /**
     * The argument is not kept; the result is kind 15 with a null value.
     */
    public MultiTypeHolder(Object obj) {
        this(15);
    }

    /**
     * Pairs any value with any kind without checking, so the caller must match them, for example a
     * Constructor for construct or an InputStream for the DataSource reads.
     */
    public MultiTypeHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Copies the holder's list into a new String array, so later changes to the list do not show
     * here; the list must be non-null. toString reads the array as name/value pairs.
     */
    public MultiTypeHolder(StringListHolder stringListHolder) {
        this.kind = 14;
        List list = stringListHolder.values;
        this.value = (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * The int only selects this overload and is not used; the result is the same kind 14 holder.
     */
    public MultiTypeHolder(StringListHolder stringListHolder, int i) {
        this(stringListHolder);
    }

    /**
     * Kind 13 keeps the Context behind a WeakReference, so this holder alone does not stop it from
     * being garbage collected.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 13;
        this.value = new WeakReference(context);
    }

    /**
     * Kind 17 keeps the caller's set itself, not a copy, so changes made through either side are
     * shared.
     */
    public MultiTypeHolder(HashSet hashSet) {
        this.kind = 17;
        this.value = hashSet;
    }

    /**
     * Kind 18: an empty ByteArrayOutputStream for the write methods and toByteArray.
     */
    public static MultiTypeHolder createDefault() {
        return new MultiTypeHolder(18);
    }

    /**
     * Ignores the request and builds the loader around value, which must be a WorkDao (or null)
     * from the default branch of the int constructor.
     */
    @Override // ModelLoaderFactory
    public final ModelLoader newModelLoader(ModelRequest modelRequest) {
        return new UrlModelLoader((WorkDao) this.value);
    }

    /**
     * Wraps the continuation, registers a tag-2 CallbackAdapter holding this holder and the
     * wrapper to run on cancellation, and returns the wrapper.
     */
    @Override
    public final Object wrapDeferred(Continuation continuation) {
        ContinuationWrapper continuationWrapper = new ContinuationWrapper(continuation);
        continuation.invokeOnCancellation(new CallbackAdapter(2, this, continuationWrapper));
        return continuationWrapper;
    }

    /**
     * Combines two single-byte reads big-endian: bytes 0x12 then 0x34 give (0x12 << 8) | 0x34 =
     * 0x1234, or 4660. If only one byte is left, it is consumed before the second read throws
     * EndOfStreamException.
     */
    @Override // DataSource
    public final int readUnsignedShort() throws IOException {
        int readShort = readShort();
        return (readShort << 8) | readShort();
    }

    /**
     * value must be a java.lang.reflect.Type.
     */
    @Override
    public final Type getType() {
        return (Type) this.value;
    }

    /**
     * Sets the static field g to false, calls unbindService on the helper's d with its e, then
     * passes code 3 to the listener in b. value must be a ConnectionHolder whose helper has that
     * class.
     */
    @Override
    public final void cancel() {
        org.opencv.android.b_2.g = false;
        ((org.opencv.android.b_2) ((ConnectionHolder) this.value).helper).d.unbindService(((org.opencv.android.b_2) ((ConnectionHolder) this.value).helper).e);
        ((ServiceListener) ((org.opencv.android.b_2) ((ConnectionHolder) this.value).helper).b).notifyResult(3);
    }

    /**
     * Calls the no-argument constructor held in value and wraps each reflection failure in a
     * RuntimeException.
     */
    @Override
    public final Object construct() {
        try {
            return ((Constructor) this.value).newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe((Constructor) this.value) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // The cause is passed on instead of the InvocationTargetException, so callers see the
            // exception thrown inside the constructor itself.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe((Constructor) this.value) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            Logger logger = ReflectionHelper.logger;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    /**
     * Delegates to the PropertyMap in value; the result for an unknown key is whatever find
     * returns.
     */
    @Override
    public final PropertyValue lookup(String str) throws EOFException {
        return ((PropertyMap) this.value).find(str);
    }

    @Override // ViewStateHandler
    public final int getExtendedValue() {
        return ((ExtendedFloatingActionButton) this.value).B;
    }

    @Override
    public final void f() {
    }

    /**
     * Reads up to i bytes into the start of bArr, looping because one InputStream.read may return
     * fewer bytes than asked. The count falls short of i only at end of stream. Example: i = 10
     * with 4 bytes left reads 4, the next read gives -1 and 4 is returned.
     */
    @Override // DataSource
    public final int readFully(int i, byte[] bArr) throws IOException {
        int i2 = 0;
        int i3 = 0;
        while (i2 < i && (i3 = ((InputStream) this.value).read(bArr, i2, i - i2)) != -1) {
            i2 += i3;
        }
        // Throws only when nothing was read and the stream was already at its end; with i = 0 the
        // loop never runs, i3 stays 0 and 0 is returned.
        if (i2 != 0 || i3 != -1) {
            return i2;
        }
        throw new EndOfStreamException();
    }

    @Override // ViewStateHandler
    public final int getHeight() {
        // Uses the measured height, so the value is only meaningful after the button has been
        // measured.
        return ((ExtendedFloatingActionButton) this.value).getMeasuredHeight();
    }

    @Override // ViewStateHandler
    public final ViewGroup.LayoutParams getLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public final String getPackageName() {
        return "OpenCV library";
    }

    @Override // ViewStateHandler
    public final int getWidth() {
        // Takes the measured width, subtracts the collapsed padding once per side, then adds
        // fields B and A. Example: measured 200 and padding 16 give 200 - 32 = 168, then B and A
        // are added.
        int measuredWidth = ((ExtendedFloatingActionButton) this.value).getMeasuredWidth() - (((ExtendedFloatingActionButton) this.value).getCollapsedPadding() * 2);
        return ((ExtendedFloatingActionButton) this.value).B + ((ExtendedFloatingActionButton) this.value).A + measuredWidth;
    }

    /**
     * Checks the helper's string c with its field a, cast to SignatureVerifier. On failure it
     * reports code 2, then unbinds either way. A RemoteException is printed, the service is
     * unbound and code 255 is reported, so both the normal and the RemoteException paths unbind
     * once.
     */
    @Override
    public final void h() {
        try {
            Object holder = this.value;
            SignatureHolder signatureHolder = ((org.opencv.android.b_2) ((ConnectionHolder) holder).helper).a;
            String str = ((org.opencv.android.b_2) ((ConnectionHolder) holder).helper).c;
            if (!((SignatureVerifier) signatureHolder).verify(str)) {
                ((ServiceListener) ((org.opencv.android.b_2) ((ConnectionHolder) this.value).helper).b).notifyResult(2);
            }
            Object holder2 = this.value;
            ((org.opencv.android.b_2) ((ConnectionHolder) holder2).helper).d.unbindService(((org.opencv.android.b_2) ((ConnectionHolder) holder2).helper).e);
        } catch (RemoteException e) {
            e.printStackTrace();
            ((org.opencv.android.b_2) ((ConnectionHolder) this.value).helper).d.unbindService(((org.opencv.android.b_2) ((ConnectionHolder) this.value).helper).e);
            ((ServiceListener) ((org.opencv.android.b_2) ((ConnectionHolder) this.value).helper).b).notifyResult(255);
        }
    }

    /**
     * Copies the left, top and right insets into the layout state and reapplies it; the bottom
     * inset is not copied. The insets object is returned as given.
     */
    @Override // OnApplyWindowInsetsListener
    public final WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder windowInsetsHolder) {
        ViewLayoutState viewLayoutState = (ViewLayoutState) this.value;
        viewLayoutState.insetLeft = windowInsetsHolder.getLeft();
        viewLayoutState.insetTop = windowInsetsHolder.getTop();
        viewLayoutState.insetRight = windowInsetsHolder.getRight();
        viewLayoutState.apply();
        return windowInsetsHolder;
    }

    /**
     * Reads a single byte: InputStream.read yields 0 to 255, so the short is never negative, and
     * -1 at end of stream becomes EndOfStreamException.
     */
    @Override // DataSource
    public final short readShort() throws IOException {
        int read = ((InputStream) this.value).read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short) read;
    }

    /**
     * Returns a copy of the bytes written so far; later writes do not change it.
     */
    public final byte[] toByteArray() {
        return ((ByteArrayOutputStream) this.value).toByteArray();
    }

    @Override // ViewStateHandler
    public final int getLeadingValue() {
        return ((ExtendedFloatingActionButton) this.value).A;
    }

    /**
     * Only kinds 9 and 14 get a custom form; every other kind falls back to Object.toString.
     */
    public final String toString() {
        switch (this.kind) {
            case 9:
                return ((Field) this.value).toString();
            case 14:
                StringBuilder sb = new StringBuilder();
                String[] strArr = (String[]) this.value;
                // Elements are read as (name, value) pairs, and an odd trailing element is skipped
                // because length / 2 rounds down. Example: ["A", "1", "B"] gives one pair and
                // prints "A: 1" followed by a newline.
                int length = strArr.length / 2;
                for (int i = 0; i < length; i++) {
                    int i2 = i * 2;
                    String str = null;
                    sb.append((i2 < 0 || i2 >= ((String[]) this.value).length) ? null : ((String[]) this.value)[i2]);
                    sb.append(": ");
                    int i3 = i2 + 1;
                    if (i3 >= 0 && i3 < ((String[]) this.value).length) {
                        str = ((String[]) this.value)[i3];
                    }
                    sb.append(str);
                    sb.append("\n");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * value must be a ContextHolder. A null context makes this throw NullPointerException instead
     * of returning null; otherwise a new UpdateRegistry is returned on each call.
     */
    @Override // RegistryProvider
    public final Object provideUpdateRegistry() {
        Context context = ((ContextHolder) (RegistryProvider) this.value).module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Strings.join("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ").concat("AppUpdateListenerRegistry");
        new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        UpdateRegistry updateRegistry = new UpdateRegistry();
        new HashSet();
        context.getApplicationContext();
        return updateRegistry;
    }

    /**
     * Appends the object's encoded bytes; any failure, including one from getEncoded, is rethrown
     * unchecked with the same message.
     */
    public final void writeEncoded(EncodableObject encodableObject) {
        try {
            ((ByteArrayOutputStream) this.value).write(encodableObject.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Appends all of bArr; a failure such as a null array is caught and rethrown as a
     * RuntimeException.
     */
    public final void writeBytes(byte[] bArr) {
        try {
            ((ByteArrayOutputStream) this.value).write(bArr);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    // Enhances one type position; the result carries the enhanced type, the number of positions used and a flag.
    public final ArgumentResult resolveFlexibleType(KotlinType kotlinType, DescriptorLambda descriptorLambda, int i, Flexibility flexibility, boolean z, boolean z2) {
        ClassifierDescriptor classifierDescriptor;
        NullChecks.checkNotNullParameter(flexibility, "<this>");
        // z3 is true for either bound of a flexible type. Arguments are enhanced (z4) unless both
        // z and z2 are true; resolveTypeArgument passes whether the type is raw as z.
        boolean z3 = flexibility != Flexibility.INFLEXIBLE;
        boolean z4 = !z2 || !z;
        // An inflexible type without arguments has no nullability, mutability or argument to
        // change, so it is left as is; it still uses one position, so the caller's index moves
        // past it.
        if (!z3 && kotlinType.getArguments().isEmpty()) {
            return new ArgumentResult(null, 1, false);
        }
        ClassifierDescriptor classifierDescriptor2 = kotlinType.getConstructor().getDeclarationDescriptor();
        // Without a classifier the type is left unchanged, again counting one position.
        if (classifierDescriptor2 == null) {
            return new ArgumentResult(null, 1, false);
        }
        // This node's qualifiers are at position i; its arguments take positions from i + 1
        // onward.
        TypeQualifierInfo typeQualifierInfo = (TypeQualifierInfo) descriptorLambda.invoke(i);
        AnnotationsImpl annotationsImpl = NullabilityAnnotations.nullability;
        classifierDescriptor = null;
        // Mutability can swap the classifier only for a flexible bound whose classifier is a
        // class; in every other case classifierDescriptor stays null, meaning unchanged.
        if (flexibility != Flexibility.INFLEXIBLE && (classifierDescriptor2 instanceof ClassDescriptor)) {
            MutabilityKind mutabilityKind = typeQualifierInfo.mutability;
            MutabilityKind mutabilityKind2 = MutabilityKind.READ_ONLY;
            // A read-only qualifier on the lower bound replaces a class found in
            // mutableClassMappings via reflectClass(...).withMapping; a key present with a null
            // mapping is rejected with IllegalArgumentException.
            if (mutabilityKind == mutabilityKind2 && flexibility == Flexibility.FLEXIBLE_LOWER) {
                ClassDescriptor classDescriptor = (ClassDescriptor) classifierDescriptor2;
                String prefix = JavaToKotlinClassMap.prefix;
                ClassId classIdOf = ClassIds.classIdOf(classDescriptor);
                HashMap hashMap = JavaToKotlinClassMap.mutableClassMappings;
                if (hashMap.containsKey(classIdOf)) {
                    MutableClassMapping mutableClassMapping = (MutableClassMapping) hashMap.get(ClassIds.classIdOf(classDescriptor));
                    if (mutableClassMapping == null) {
                        throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                    }
                    classifierDescriptor = JavaReflection.reflectClass(classDescriptor).withMapping(mutableClassMapping);
                }
            } else {
                MutabilityKind mutabilityKind3 = typeQualifierInfo.mutability;
                MutabilityKind mutabilityKind4 = MutabilityKind.MUTABLE;
                // A mutable qualifier on the upper bound replaces a class listed in
                // mutableClassIds with the result of mutableFlexibleType.
                if (mutabilityKind3 == mutabilityKind4 && flexibility == Flexibility.FLEXIBLE_UPPER) {
                    ClassDescriptor classDescriptor2 = (ClassDescriptor) classifierDescriptor2;
                    String prefix2 = JavaToKotlinClassMap.prefix;
                    ClassId classIdOf2 = ClassIds.classIdOf(classDescriptor2);
                    if (JavaToKotlinClassMap.mutableClassIds.containsKey(classIdOf2)) {
                        classifierDescriptor = FlexibilityKt.mutableFlexibleType(classDescriptor2);
                    }
                }
            }
        }
        Boolean valueOf;
        // Nullability is also set only on flexible bounds: NULLABLE gives true, NOT_NULL false,
        // and any other kind null, which keeps the type's own marking when the result is built.
        if (flexibility != Flexibility.INFLEXIBLE) {
            NullabilityKind nullabilityKind = typeQualifierInfo.nullability;
            if (nullabilityKind == NullabilityKind.NULLABLE) {
                valueOf = Boolean.TRUE;
            } else if (nullabilityKind == NullabilityKind.NOT_NULL) {
                valueOf = Boolean.FALSE;
            } else {
                valueOf = null;
            }
        } else {
            valueOf = null;
        }
        TypeConstructor typeConstructor = classifierDescriptor != null ? classifierDescriptor.getTypeConstructor() : null;
        // Arguments are matched with the parameters of the new classifier when there is one, since
        // the result type is built on that constructor.
        TypeConstructor typeConstructor2 = typeConstructor == null ? kotlinType.getConstructor() : typeConstructor;
        NullChecks.checkNotNullExpressionValue(typeConstructor2, "enhancedClassifier?.typeConstructor ?: constructor");
        // i2 is the next free position, and each argument moves it on by the count its own
        // enhancement used, so positions follow a depth-first walk. Example: List<String> at i = 0
        // puts List at 0 and String at 1, and the count is 2.
        int i2 = i + 1;
        Iterable arguments = kotlinType.getArguments();
        List parameters = typeConstructor2.getParameters();
        NullChecks.checkNotNullExpressionValue(parameters, "typeConstructor.parameters");
        Iterable iterable = parameters;
        Iterator it = arguments.iterator();
        Iterator it2 = iterable.iterator();
        ArrayList arrayList = new ArrayList(Math.min(CollectionMapper.collectionSizeOrDefault(arguments, 10), CollectionMapper.collectionSizeOrDefault(iterable, 10)));
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) it2.next();
            TypeArgument typeArgument = (TypeArgument) next;
            TaggedHandler resolveTypeArgument;
            // With argument enhancement off, the argument keeps its type and consumes no
            // positions.
            if (!z4) {
                resolveTypeArgument = new TaggedHandler(null, 0, 17);
            } else if (!typeArgument.isStarProjection()) {
                // A non-star argument recurses on its unwrapped type, so flexible arguments take
                // the flexible path.
                resolveTypeArgument = resolveTypeArgument(typeArgument.getType().unwrap(), descriptorLambda, i2, z2);
            } else if (((TypeQualifierInfo) descriptorLambda.invoke(i2)).nullability == NullabilityKind.FORCE_FLEXIBILITY) {
                WorkItem unwrapped = typeArgument.getType().unwrap();
                resolveTypeArgument = new TaggedHandler(KotlinTypeFactory.flexibleType(CoroutineLauncher.lowerIfFlexible(unwrapped).withNullability(false), CoroutineLauncher.upperIfFlexible(unwrapped).withNullability(true)), 1, 17);
            } else {
                resolveTypeArgument = new TaggedHandler(null, 1, 17);
            }
            i2 += resolveTypeArgument.value;
            BaseType baseType = (BaseType) resolveTypeArgument.payload;
            TypeProjection createTypeProjection;
            // An enhanced argument keeps its projection kind. If only the classifier changed, the
            // original argument type is projected onto the new parameter and a star becomes a star
            // projection of that parameter. Otherwise null marks the argument as unchanged.
            if (baseType != null) {
                ProjectionKind projectionKind = typeArgument.getProjectionKind();
                NullChecks.checkNotNullExpressionValue(projectionKind, "arg.projectionKind");
                createTypeProjection = TypeProjectionFactory.createTypeProjection(baseType, projectionKind, typeParameterDescriptor);
            } else if (classifierDescriptor != null && !typeArgument.isStarProjection()) {
                BaseType type = typeArgument.getType();
                NullChecks.checkNotNullExpressionValue(type, "arg.type");
                ProjectionKind projectionKind2 = typeArgument.getProjectionKind();
                NullChecks.checkNotNullExpressionValue(projectionKind2, "arg.projectionKind");
                createTypeProjection = TypeProjectionFactory.createTypeProjection(type, projectionKind2, typeParameterDescriptor);
            } else {
                createTypeProjection = classifierDescriptor != null ? StarProjections.starProjection(typeParameterDescriptor) : null;
            }
            arrayList.add(createTypeProjection);
        }
        // i5 is the number of positions used by this type and all its arguments, including one for
        // the type itself.
        int i5 = i2 - i;
        // If neither the classifier, the nullability nor any argument changed, null tells the
        // caller to keep the original, while i5 still lets it skip these positions.
        if (classifierDescriptor == null && valueOf == null) {
            boolean anyEnhanced = false;
            for (Object projection : arrayList) {
                if (projection != null) {
                    anyEnhanced = true;
                    break;
                }
            }
            if (!anyEnhanced) {
                return new ArgumentResult(null, i5, false);
            }
        }
        // Slot 0 keeps the original annotations; slots 1 and 2 add the mutability and nullability
        // markers only when that aspect was changed here.
        Annotations[] annotationsArr = new Annotations[3];
        annotationsArr[0] = kotlinType.getAnnotations();
        AnnotationsImpl mutabilityAnnotations = NullabilityAnnotations.mutability;
        annotationsArr[1] = classifierDescriptor == null ? null : mutabilityAnnotations;
        AnnotationsImpl nullabilityAnnotations = NullabilityAnnotations.nullability;
        annotationsArr[2] = valueOf != null ? nullabilityAnnotations : null;
        ArrayList annotationList = ArrayUtils.asList(annotationsArr);
        int size = annotationList.size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected".toString());
        }
        // A single entry is used directly; several are merged into one composite.
        AttributeArray composeAnnotations = ResultKt.composeAnnotations(size != 1 ? new AnnotationsImpl(CollectionUtilsKt.composite(annotationList), 1) : (Annotations) CollectionUtilsKt.single(annotationList));
        Iterable arguments2 = kotlinType.getArguments();
        Iterator it4 = arrayList.iterator();
        Iterator it5 = arguments2.iterator();
        ArrayList arrayList2 = new ArrayList(Math.min(CollectionMapper.collectionSizeOrDefault(arrayList, 10), CollectionMapper.collectionSizeOrDefault(arguments2, 10)));
        // Each final argument is the enhanced projection where one exists, else the original
        // argument at the same index.
        while (it4.hasNext() && it5.hasNext()) {
            Object next2 = it4.next();
            TypeArgument obj = (TypeArgument) it5.next();
            TypeArgument typeArgument2 = (TypeArgument) next2;
            if (typeArgument2 != null) {
                obj = typeArgument2;
            }
            arrayList2.add(obj);
        }
        // Uses the enforced nullability if set, otherwise the original type's marked nullability.
        KotlinType simpleType = KotlinTypeFactory.simpleType(composeAnnotations, typeConstructor2, arrayList2, valueOf != null ? valueOf.booleanValue() : kotlinType.isMarkedNullable());
        // value must be an Annotator here, or the cast throws ClassCastException before the type
        // is wrapped in NotNullTypeWrapper.
        if (typeQualifierInfo.wrapped) {
            ((Annotator) this.value).getClass();
            simpleType = new NotNullTypeWrapper(simpleType);
        }
        // The flag is set only when nullability was enforced here and the qualifier is nonNull;
        // the caller then applies makeNullableAsSpecified.
        boolean z5 = valueOf != null && typeQualifierInfo.nonNull;
        return new ArgumentResult(simpleType, i5, z5);
    }

    /**
     * Enhances one type according to its shape and returns a TaggedHandler whose payload is the
     * new type, or null if unchanged, and whose value is the number of positions used.
     */
    public final TaggedHandler resolveTypeArgument(WorkItem workItem, DescriptorLambda descriptorLambda, int i, boolean z) {
        boolean isErrorType = ErrorTypes.isErrorType(workItem);
        WorkItem makeNullableAsSpecified = null;
        // Error types are kept and count as one position.
        if (isErrorType) {
            return new TaggedHandler(null, 1, 17);
        }
        TaggedHandler taggedHandler;
        // Both bounds of a flexible type are enhanced from the same start index i, so they read
        // the same qualifiers, the lower as FLEXIBLE_LOWER and the upper as FLEXIBLE_UPPER.
        if (workItem instanceof FlexibleKotlinType) {
            boolean z2 = workItem instanceof RawType;
            FlexibleKotlinType flexibleKotlinType = (FlexibleKotlinType) workItem;
            Flexibility flexibility = Flexibility.FLEXIBLE_LOWER;
            ArgumentResult resolveFlexibleType = resolveFlexibleType(flexibleKotlinType.lowerBound, descriptorLambda, i, flexibility, z2, z);
            Flexibility flexibility2 = Flexibility.FLEXIBLE_UPPER;
            ArgumentResult resolveFlexibleType2 = resolveFlexibleType(flexibleKotlinType.upperBound, descriptorLambda, i, flexibility2, z2, z);
            KotlinType kotlinType5 = (KotlinType) resolveFlexibleType.type;
            WorkItem lowerResult = kotlinType5;
            // A new type is built only if at least one bound changed; otherwise the payload stays
            // null.
            if (lowerResult != null || resolveFlexibleType2.type != null) {
                // With neither flag set, each bound is its enhanced form where present, else the
                // original. Raw types are rebuilt with FlexibleType directly; others go through
                // KotlinTypeFactory.flexibleType.
                if (!resolveFlexibleType.flag && !resolveFlexibleType2.flag) {
                    KotlinType kotlinType6 = flexibleKotlinType.upperBound;
                    KotlinType kotlinType7 = flexibleKotlinType.lowerBound;
                    if (z2) {
                        if (kotlinType5 == null) {
                            kotlinType5 = kotlinType7;
                        }
                        KotlinType kotlinType8 = (KotlinType) resolveFlexibleType2.type;
                        makeNullableAsSpecified = new FlexibleType(kotlinType5, kotlinType8 != null ? kotlinType8 : kotlinType6);
                    } else {
                        if (kotlinType5 == null) {
                            kotlinType5 = kotlinType7;
                        }
                        KotlinType kotlinType9 = (KotlinType) resolveFlexibleType2.type;
                        makeNullableAsSpecified = KotlinTypeFactory.flexibleType(kotlinType5, kotlinType9 != null ? kotlinType9 : kotlinType6);
                    }
                } else {
                    // With a flag, an enhanced upper bound is used, and a missing lower falls back
                    // to that upper, not the original lower. If the upper did not change, the
                    // lower must have, which checkNotNull asserts. The result then goes through
                    // makeNullableAsSpecified.
                    KotlinType kotlinType10 = (KotlinType) resolveFlexibleType2.type;
                    if (kotlinType10 != null) {
                        if (kotlinType5 == null) {
                            kotlinType5 = kotlinType10;
                        }
                        lowerResult = KotlinTypeFactory.flexibleType(kotlinType5, kotlinType10);
                    } else {
                        NullChecks.checkNotNull(lowerResult);
                    }
                    makeNullableAsSpecified = NullChecks.makeNullableAsSpecified(workItem, lowerResult);
                }
            }
            // The position count is taken from the lower bound's result.
            taggedHandler = new TaggedHandler(makeNullableAsSpecified, resolveFlexibleType.count, 17);
        } else {
            // Anything that is neither flexible nor a KotlinType is rejected with an exception.
            if (!(workItem instanceof KotlinType)) {
                throw new androidx.fragment.app.A_2(0);
            }
            ArgumentResult resolveFlexibleType3 = resolveFlexibleType((KotlinType) workItem, descriptorLambda, i, Flexibility.INFLEXIBLE, false, z);
            // A flagged result goes through makeNullableAsSpecified with the original type;
            // otherwise the enhanced type, possibly null, is used as is.
            taggedHandler = new TaggedHandler(resolveFlexibleType3.flag ? NullChecks.makeNullableAsSpecified(workItem, (KotlinType) resolveFlexibleType3.type) : (KotlinType) resolveFlexibleType3.type, resolveFlexibleType3.count, 17);
        }
        return taggedHandler;
    }

    /**
     * Writes i big-endian, high byte first, because ByteArrayOutputStream.write keeps only the low
     * 8 bits of each shifted value. Example: 0x01020304 writes 01, 02, 03, 04.
     */
    public final void writeInt(int i) {
        ((ByteArrayOutputStream) this.value).write((byte) (i >>> 24));
        ((ByteArrayOutputStream) this.value).write((byte) (i >>> 16));
        ((ByteArrayOutputStream) this.value).write((byte) (i >>> 8));
        ((ByteArrayOutputStream) this.value).write((byte) i);
    }

    /**
     * Skips up to j bytes and returns how many were skipped; a negative j skips nothing and
     * returns 0.
     */
    @Override // DataSource
    public final long skip(long j) throws IOException {
        long j3 = j;
        if (j3 < 0) {
            return 0L;
        }
        long j4 = j3;
        while (j4 > 0) {
            // InputStream.skip may skip no bytes before the end, so a one-byte read tells a stall
            // from a real end and counts as skipped if it succeeds. Example: skip(100) with 30
            // bytes left skips 30, then 0; read gives -1, so 100 - 70 = 30 is returned.
            long skip = ((InputStream) this.value).skip(j4);
            if (skip > 0) {
                j4 -= skip;
            } else {
                if (((InputStream) this.value).read() == -1) {
                    break;
                }
                j4--;
            }
        }
        return j3 - j4;
    }

    /**
     * Returns false and leaves the view alone when the behavior's w rejects it. Otherwise the view
     * is shifted by its full width, made fully transparent, and the listener in b, if set, gets
     * onDismiss.
     */
    @Override // SkippableSource
    public final boolean swipeDismiss(View view) {
        if (!((SwipeDismissBehavior) this.value).w(view)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCompatKeyHelper.viewMap;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean z = view.getLayoutDirection() == 1;
        int i = ((SwipeDismissBehavior) this.value).e;
        // Shifts left by the width when e is 0 in a right-to-left layout or e is 1 in a
        // left-to-right one; every other case, including other values of e, shifts right.
        view.offsetLeftAndRight((!(i == 0 && z) && (i != 1 || z)) ? view.getWidth() : -view.getWidth());
        view.setAlpha(0.0f);
        SwipeListener swipeListener = ((SwipeDismissBehavior) this.value).b;
        if (swipeListener != null) {
            swipeListener.onDismiss(view);
        }
        return true;
    }
}
