package app.home3;

/**
 * The row kinds of the business option list (BusinessOptionAdapter): a popular business card, a
 * row of the full list, a heading, the WhatsApp footer. The adapter uses their ordinals as its view
 * types.
 */
public enum BusinessViewType {
    POPULAR_BUSINESS,
    All_BUSINESS,
    HEADING_TEXT,
    WHATSAPP_US
}
