package evretec.model.views;

import oracle.jbo.server.ViewObjectImpl;

/**
 * View object that adds nothing to the ViewObjectImpl defaults.
 */
public class MmMtlGeSrcVOImpl extends ViewObjectImpl {

    /**
     * This is the default constructor.
     */
    public MmMtlGeSrcVOImpl() {
    }


}
