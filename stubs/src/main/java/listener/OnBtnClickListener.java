// Stand-in for UpdateAppUtils 2.3.0 (listener.OnBtnClickListener): a dialog button hook; true means "handled, keep the dialog".
package listener;

public interface OnBtnClickListener {
    boolean onClick();
}
