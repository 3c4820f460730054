/*
 * Exposes TypeNames.typeToString as a singleton (Type) -> String function object, so the
 * conversion can be passed around as a value.
 */
package reflect.adapter

import java.lang.reflect.Type
import kotlin.jvm.internal.FunctionReferenceImpl

object TypeToStringFunction : FunctionReferenceImpl(
  1,
  TypeNames::class.java,
  "typeToString",
  "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;",
  1
), (Type) -> String {
  override fun invoke(type: Type): String {
    return TypeNames.typeToString(type)
  }
}
