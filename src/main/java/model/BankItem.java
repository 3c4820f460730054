package model;

/**
 * A bank offered for net banking: its name and the URL of its logo.
 */
public final class BankItem {
    public final String name;
    public final String logoUrl;

    public BankItem(String name, String logoUrl) {
        this.name = name;
        this.logoUrl = logoUrl;
    }
}
