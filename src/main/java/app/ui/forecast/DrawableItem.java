/*
 * Value holder for a single drawable resource id shown by DrawableImageDelegate. Two items are
 * equal exactly when their ids match, and the hash is Integer.hashCode of the id, which is the id
 * value itself.
 */
package app.ui.forecast;


public final class DrawableItem {
    public final int drawableRes;

    public DrawableItem(int i) {
        this.drawableRes = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableItem)) {
            return false;
        }
        DrawableItem drawableItem = (DrawableItem) obj;
        return this.drawableRes == drawableItem.drawableRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.drawableRes);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DataCls(drawableRes=").append(this.drawableRes).append(")").toString();
    }
}
