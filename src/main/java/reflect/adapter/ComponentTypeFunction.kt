/*
 * Exposes Class.getComponentType as a reusable function object; invoke returns an array type's
 * element class, or null otherwise.
 */
package reflect.adapter

import kotlin.jvm.internal.FunctionReferenceImpl

object ComponentTypeFunction : FunctionReferenceImpl(
  1,
  Class::class.java,
  "getComponentType",
  "getComponentType()Ljava/lang/Class;",
  0
), (Class<*>) -> Class<*>? {
  override fun invoke(c: Class<*>): Class<*>? {
    return c.componentType
  }
}
