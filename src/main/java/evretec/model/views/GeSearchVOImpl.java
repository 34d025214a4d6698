package evretec.model.views;

import java.sql.Timestamp;

import javax.el.ELContext;
import javax.el.ValueExpression;

import oracle.adf.share.ADFContext;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Search view object for gate entries. Each accessor pair below reads or writes a named bind
 * variable by its string name, so the names must match the bind variables declared for this view
 * object. A new value only affects rows after the query is executed again.
 */
public class GeSearchVOImpl extends ViewObjectImpl {

    public GeSearchVOImpl() {
        super();
    }

    /**
     * Get Underlying Bind variable value
     */
    public String getcldIdBind() {
        return (String)getNamedWhereClauseParam("cldIdBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setcldIdBind(String value) {
        setNamedWhereClauseParam("cldIdBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public Integer getslocIdBind() {
        // The cast requires the stored value to be an Integer or null; any other type fails here
        // with ClassCastException.
        return (Integer)getNamedWhereClauseParam("slocIdBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setslocIdBind(Integer value) {
        setNamedWhereClauseParam("slocIdBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public String getorgIdBind() {
        return (String)getNamedWhereClauseParam("orgIdBind");
    }

    /**
     * Set Underlying Bind variable value.
     * The passed value is ignored; the organisation is taken from the page flow scope.
     */
    public void setorgIdBind(String value) {
        // resolvEl throws NullPointerException when the page flow scope holds no organisation, so
        // this setter only works inside a task flow that has already set it.
        String paramOrgId = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        setNamedWhereClauseParam("orgIdBind", paramOrgId);
    }

    /**
     * Get Underlying Bind variable value
     */
    public String getwhIdBind() {
        return (String)getNamedWhereClauseParam("whIdBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setwhIdBind(String value) {
        setNamedWhereClauseParam("whIdBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public String getgeNoBind() {
        return (String)getNamedWhereClauseParam("geNoBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setgeNoBind(String value) {
        setNamedWhereClauseParam("geNoBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public Timestamp getgefrmDtBind() {
        // These date binds use java.sql.Timestamp, while the row class uses
        // oracle.jbo.domain.Timestamp, so values must be converted when copied between them.
        return (Timestamp)getNamedWhereClauseParam("gefrmDtBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setgefrmDtBind(Timestamp value) {
        setNamedWhereClauseParam("gefrmDtBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public Timestamp getgeToDtBind() {
        return (Timestamp)getNamedWhereClauseParam("geToDtBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setgeToDtBind(Timestamp value) {
        setNamedWhereClauseParam("geToDtBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public String getdnNoBind() {
        return (String)getNamedWhereClauseParam("dnNoBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setdnNoBind(String value) {
        setNamedWhereClauseParam("dnNoBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public Timestamp getdnFromDtBind() {
        return (Timestamp)getNamedWhereClauseParam("dnFromDtBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setdnFromDtBind(Timestamp value) {
        setNamedWhereClauseParam("dnFromDtBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public Timestamp getdnToDtBind() {
        return (Timestamp)getNamedWhereClauseParam("dnToDtBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setdnToDtBind(Timestamp value) {
        setNamedWhereClauseParam("dnToDtBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public String getinvNoBind() {
        return (String)getNamedWhereClauseParam("invNoBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setinvNoBind(String value) {
        setNamedWhereClauseParam("invNoBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public Integer getrcptSrcTypeBind() {
        return (Integer)getNamedWhereClauseParam("rcptSrcTypeBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setrcptSrcTypeBind(Integer value) {
        setNamedWhereClauseParam("rcptSrcTypeBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public String gettptBillNoBind() {
        return (String)getNamedWhereClauseParam("tptBillNoBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void settptBillNoBind(String value) {
        setNamedWhereClauseParam("tptBillNoBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public String gettptIdBind() {
        return (String)getNamedWhereClauseParam("tptIdBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void settptIdBind(String value) {
        setNamedWhereClauseParam("tptIdBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public String geteoIdBind() {
        return (String)getNamedWhereClauseParam("eoIdBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void seteoIdBind(String value) {
        setNamedWhereClauseParam("eoIdBind", value);
    }

    /**
     * Get Underlying Bind variable value
     */
    public Integer getgeStatusBind() {
        return (Integer)getNamedWhereClauseParam("geStatusBind");
    }

    /**
     * Set Underlying Bind variable value
     */
    public void setgeStatusBind(Integer value) {
        setNamedWhereClauseParam("geStatusBind", value);
    }

    public String retrieveDefWhId() {
        // The same null rule as resolvEl applies: a missing warehouse in page flow scope raises
        // NullPointerException instead of returning null.
        String paramWhId = resolvEl("#{pageFlowScope.PARAM_USR_WH_ID}");
        System.out.println("WHID--" + paramWhId);
        return paramWhId;
    }

    /**
     * Evaluates an EL expression in the current ADF context and returns its value as text, e.g. an
     * Integer 12 comes back as "12". A null result throws NullPointerException at the toString
     * call.
     */
    public String resolvEl(String data) {
        ADFContext adfCtx = ADFContext.getCurrent();
        ELContext elContext = adfCtx.getELContext();
        // Object.class asks for no EL type coercion; the text conversion is left to toString
        // below.
        ValueExpression valueExp = adfCtx.getExpressionFactory().createValueExpression(elContext, data, Object.class);
        return valueExp.getValue(elContext).toString();
    }
}
