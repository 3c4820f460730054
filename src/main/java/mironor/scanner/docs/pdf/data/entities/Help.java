package mironor.scanner.docs.pdf.data.entities;

/**
 * One entry of the help list that SettingsApi.getAllHelp returns inside HelpL. No caller reads
 * its fields, so Gson fills nothing here.
 */
public class Help {
}
