package app.items;

public final class ManualItem {
    public final String title;
    public final int imageResId;
    /**
     * Null when the manual has no link; the detail dialog then hides its open button.
     */
    public final String link;
    
    public ManualItem(String title, int imageResId, String link) {
        this.title = title;
        this.imageResId = imageResId;
        this.link = link;
    }
}
