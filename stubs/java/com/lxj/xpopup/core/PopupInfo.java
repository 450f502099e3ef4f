/* Stand-in for XPopup (com.lxj.xpopup; not served): written from this app's callers only. A popup
 * is shown by adding it over the activity's content view (android.R.id.content), without animation. */
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * The options an XPopup.Builder gives its popup.
 */
public class PopupInfo {

    public PopupAnimation popupAnimation;
    /** A dim layer behind the popup. */
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** Focus the popup's first EditText when shown. */
    public boolean autoFocusEditText = true;
}
