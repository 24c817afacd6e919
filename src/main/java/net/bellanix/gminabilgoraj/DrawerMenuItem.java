package net.bellanix.gminabilgoraj;

/**
 * One row of the navigation drawer: an icon and a title, both resource ids.
 */
public class DrawerMenuItem {

    private final int imageId;
    private final int stringId;

    /**
     * Immutable; each row of the drawer's MENU_ITEMS is one of these.
     */
    public DrawerMenuItem(int imageId, int stringId) {
        this.imageId = imageId;
        this.stringId = stringId;
    }

    public int getImageId() {
        return imageId;
    }

    public int getStringId() {
        return stringId;
    }
}
