/*
 * Declares the queries a type checker runs over abstract type models. They cover unwrapping and
 * the bounds of flexible types, access to arguments and parameters by index, nullability and
 * captured types, and the classification of type constructors. Argument lists come back as
 * AdLoadContext and are read only through argumentListSize and argumentInList, so each
 * implementation chooses the concrete list form. Methods that return void can act only by throwing
 * or by side effect.
 */
package app.types.system;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import capture.CapturedConstructor;
import capture.CapturedTypeValue;
import descriptors.refinement.DynamicBounds;
import descriptors.refinement.FaultyType;
import descriptors.refinement.FlexibleBounds;
import descriptors.refinement.NonNullableType;
import descriptors.refinement.PlainType;
import descriptors.refinement.ResolvedType;
import descriptors.refinement.TypeArgument;
import descriptors.refinement.TypeShape;
import naming.Document;

/** Operations over the type model used when comparing and transforming types. */
public interface TypeSystemContext {
    ResolvedType unwrapType(TypeModel type);

    TypeArgument typeArgumentAt(TypeModel type, int index);

    TypeArgument simpleTypeArgumentAt(SimpleTypeModel type, int index);

    /**
     * Takes a type already known to be flexible, whereas lowerBoundIfFlexible accepts any
     * TypeModel.
     */
    PlainType lowerBoundOf(FlexibleTypeModel type);

    PlainType lowerBoundIfFlexible(TypeModel type);

    boolean isSimpleTypeNullable(SimpleTypeModel type);

    CapturedTypeModel asCapturedType(SimpleTypeModel type);

    FlexibleBounds asFlexibleBounds(TypeModel type);

    void validateSimpleType(SimpleTypeModel type);

    ResolvedType lowerTypeOf(CapturedTypeModel type);

    PlainType withNullability(SimpleTypeModel type, boolean nullable);

    Collection relatedTypesOf(SimpleTypeModel type);

    boolean isAnyConstructor(TypeConstructorModel constructor);

    PlainType upperBoundIfFlexible(TypeModel type);

    boolean isMarkedNullable(TypeModel type);

    boolean isErrorType(TypeModel type);

    boolean isStubType(SimpleTypeModel type);

    PlainType captureFromArguments(SimpleTypeModel type, CaptureMode mode);

    List parametersOf(TypeConstructorModel constructor);

    boolean isDynamic(TypeModel type);

    PlainType originalOf(NonNullTypeModel type);

    boolean isPrimitiveSimpleType(SimpleTypeModel type);

    CaptureMode captureModeOf(CapturedTypeModel type);

    DynamicBounds asDynamicBounds(FlexibleTypeModel type);

    boolean isClassConstructor(TypeConstructorModel constructor);

    void checkConstructorOf(SimpleTypeModel type, TypeConstructorModel constructor);

    boolean isSingleClassifier(SimpleTypeModel type);

    boolean isStarProjection(TypeArgument argument);

    FaultyType asFaultyType(TypeModel type);

    boolean isOldCapturedType(CapturedTypeModel type);

    /**
     * Reads an AdLoadContext list, such as ContainsSafeTypeList, by position; argumentListSize
     * gives its length.
     */
    TypeArgument argumentInList(AdLoadContext arguments, int index);

    boolean isResolvedNullable(ResolvedType type);

    boolean areEqualConstructors(TypeConstructorModel first, TypeConstructorModel second);

    boolean areEqualSimpleTypes(SimpleTypeModel first, SimpleTypeModel second);

    boolean isDenotable(TypeConstructorModel constructor);

    boolean dependsOnConstructor(TypeParameterModel parameter, TypeConstructorModel constructor);

    CapturedTypeValue asCapturedTypeValue(SimpleTypeModel type);

    ResolvedType typeOfArgument(TypeArgument argument);

    Collection supertypesOf(TypeConstructorModel constructor);

    boolean isIntersectionConstructor(TypeConstructorModel constructor);

    CapturedConstructor capturedConstructorOf(CapturedTypeModel type);

    /**
     * Returns the Variance enum, whose constants are IN, OUT and INV; varianceOfParameter gives
     * the same kind of value for a parameter.
     */
    Variance varianceOfArgument(TypeArgument argument);

    TypeParameterModel parameterAt(TypeConstructorModel constructor, int index);

    TypeShape shapeOf(TypeModel type);

    int argumentListSize(AdLoadContext arguments);

    boolean isIntegerLiteralConstructor(TypeConstructorModel constructor);

    int parameterCount(TypeConstructorModel constructor);

    Variance varianceOfParameter(TypeParameterModel parameter);

    List argumentsOf(TypeModel type);

    TypeArgument argumentForName(Document name);

    void validateType(TypeModel type);

    PlainType upperBoundOf(FlexibleTypeModel type);

    AdLoadContext argumentListOf(SimpleTypeModel type);

    NonNullableType asNonNullable(SimpleTypeModel type);

    boolean isNothingConstructor(TypeConstructorModel constructor);

    boolean isProjectionNotNull(CapturedTypeModel type);

    int argumentCount(TypeModel type);

    SimpleTypeModel originalSimpleType(SimpleTypeModel type);

    /**
     * Folds a list of types into a single ResolvedType.
     */
    ResolvedType intersect(ArrayList types);

    boolean isIntegerLiteralSimpleType(SimpleTypeModel type);

    boolean isFinalConstructor(TypeConstructorModel constructor);

    PlainType asSimpleType(TypeModel type);

    void checkSimpleTypeArguments(SimpleTypeModel type);

    TypeModel nonNullableOf(TypeModel type);

    TypeShape simpleShapeOf(SimpleTypeModel type);
}
