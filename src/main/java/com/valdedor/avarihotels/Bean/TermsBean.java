/*
 * Holds the title text of one terms entry, which TermsAdapter displays.
 */
package com.valdedor.avarihotels.Bean;

public class TermsBean {
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
