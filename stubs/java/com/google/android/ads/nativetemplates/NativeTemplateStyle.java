// Stand-in for the AdMob native templates sample (com.google.android.ads.nativetemplates, sample code, not on Maven):
// the style a TemplateView applies; the app builds the default one, which customizes nothing.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder() {
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
