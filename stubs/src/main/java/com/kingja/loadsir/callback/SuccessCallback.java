// Stand-in for LoadSir 1.3.8 (com.kingja.loadsir.callback.SuccessCallback): the state that shows the wrapped content.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() { return 0; }
}
