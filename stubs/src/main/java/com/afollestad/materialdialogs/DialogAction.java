// Stand-in for material-dialogs 0.9.x (com.afollestad.materialdialogs.DialogAction): which button was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    /**
     * Only POSITIVE exists here; the library also has NEUTRAL and NEGATIVE.
     */
    POSITIVE
}
