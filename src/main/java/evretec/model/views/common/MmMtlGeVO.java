/*
 * Extends the ADF view object interface with a single setter that takes a status string.
 */
package evretec.model.views.common;

import oracle.jbo.ViewObject;

public interface MmMtlGeVO extends ViewObject {
    void setStatusforGe(String status);
}
