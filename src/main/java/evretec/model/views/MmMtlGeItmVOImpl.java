/*
 * Declares a view object class that adds nothing to ViewObjectImpl.
 */
package evretec.model.views;

import oracle.jbo.server.ViewObjectImpl;

public class MmMtlGeItmVOImpl extends ViewObjectImpl {

    public MmMtlGeItmVOImpl() {
        super();
    }
}
