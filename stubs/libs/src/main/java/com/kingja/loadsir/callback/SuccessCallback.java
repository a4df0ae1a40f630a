// Stand-in for LoadSir's SuccessCallback (com.kingja.loadsir): the state in which the target view itself
// is shown.
package com.kingja.loadsir.callback;

/**
 * The "content" state: no view of its own, the target shows and every other state view is taken away.
 */
public class SuccessCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    public boolean getSuccessVisible() {
        return true;
    }
}
