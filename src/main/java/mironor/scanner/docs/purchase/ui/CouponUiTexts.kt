package mironor.scanner.docs.purchase.ui

/** The card's "saved" line: the server's text for what the coupon saves. */
fun CouponUiModel.savedText(): String = savedText

/** The card's code line: the coupon's code, shown as the one applied when the card is selected. */
fun CouponUiModel.appliedCouponText(): String = code
