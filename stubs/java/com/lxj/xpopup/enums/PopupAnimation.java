/* Stand-in for XPopup (com.lxj.xpopup; not served): written from this app's callers only. A popup
 * is shown by adding it over the activity's content view (android.R.id.content), without animation. */
package com.lxj.xpopup.enums;

/**
 * How a popup appears. The stand-in shows every popup at once.
 */
public enum PopupAnimation {
    NoAnimation
}
