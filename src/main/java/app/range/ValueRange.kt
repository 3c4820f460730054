package app.range

/**
 * A closed range of prices, from [min] to [max], as parsed from "min-max" (for example the yield
 * group's bid price range).
 */
data class ValueRange(@JvmField val min: Double, @JvmField val max: Double)
