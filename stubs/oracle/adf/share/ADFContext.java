/* Stand-in for Oracle ADF (oracle.adf.share.ADFContext): the EL of the current FacesContext. */
package oracle.adf.share;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.faces.context.FacesContext;

public class ADFContext {
    private final FacesContext facesContext;

    private ADFContext(FacesContext facesContext) {
        this.facesContext = facesContext;
    }

    public static ADFContext getCurrent() {
        return new ADFContext(FacesContext.getCurrentInstance());
    }

    public ELContext getELContext() {
        return facesContext.getELContext();
    }

    public ExpressionFactory getExpressionFactory() {
        return facesContext.getApplication().getExpressionFactory();
    }
}
