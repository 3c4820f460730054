package model;

/**
 * A bank offered for net banking: its name and the URL of its logo.
 */
public final class BankItem {
    public final String name;
    public final String logoUrl;
    /** The bank's code, as the payment gateway names it (null when not given). */
    public final String code;

    public BankItem(String name, String logoUrl) {
        this(name, null, logoUrl);
    }

    public BankItem(String name, String code, String logoUrl) {
        this.name = name;
        this.code = code;
        this.logoUrl = logoUrl;
    }
}
