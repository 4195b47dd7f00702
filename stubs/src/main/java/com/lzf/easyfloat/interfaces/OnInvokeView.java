// Stand-in for EasyFloat 1.3.x (com.lzf.easyfloat.interfaces.OnInvokeView): receives the float's inflated view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
