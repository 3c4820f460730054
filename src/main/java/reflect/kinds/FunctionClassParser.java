/*
 * Recognises a function-type class name: it takes the first FunctionKind whose package equals
 * packageFqName and whose class-name prefix passes l_2.d1 against the name. It then reads the
 * characters after that prefix as a decimal arity. It returns null when no kind matches or that
 * remainder is not purely digits.
 */
package reflect.kinds;

import ud.l_2;

public final class FunctionClassParser
{
    public static KindWithArity parseKind(String className, Uc.c_2 packageFqName)
    {
        ac.b_2.l(packageFqName, "packageFqName");
        FunctionKind[] kinds = FunctionKind.values();

        FunctionKind kind;
        search:
        {
            // Kinds are tried in declaration order and the first match wins; the labelled break
            // keeps kind, and falling out of the loop sets it to null.
            for (int index = 0; index < kinds.length; ++index)
            {
                kind = kinds[index];
                if (ac.b_2.c(kind.getPackageFqName(), packageFqName)
                        && l_2.d1(className, kind.getClassNamePrefix(), false))
                {
                    break search;
                }
            }

            kind = null;
        }

        if (kind == null)
            return null;
        String suffix = className.substring(kind.getClassNamePrefix().length());
        ac.b_2.k(suffix, "this as java.lang.String).substring(startIndex)");

        // The rest of the name must be a non-empty run of decimal digits: the arity.
        if (suffix.length() == 0)
            return null;
        int arity = 0;
        for (int index = 0; index < suffix.length(); ++index)
        {
            // Subtracting 48, the code of '0', gives a value outside 0 to 9 for any non-digit; for
            // example "12" yields 1, then 1*10+2 = 12.
            int digit = suffix.charAt(index) - 48;
            if (digit < 0
                    || digit >= 10)
            {
                return null;
            }

            arity = arity * 10 + digit;
        }

        return new KindWithArity(kind, arity);
    }
}
