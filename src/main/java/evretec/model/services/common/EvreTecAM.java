/*
 * Declares the client interface of an ADF application module, so view and controller code can call
 * these operations through ApplicationModule without depending on the implementing class. Many
 * methods take the same cloud, sloc and organisation identifiers, often with a warehouse id. The
 * parameterless methods can only act on state held inside the module, so the order of calls
 * matters: that state must already be in place before they are called. Many methods return String
 * or HashSet instead of boolean, so the meaning of each result is defined by the implementation.
 */
package evretec.model.services.common;

import java.util.HashSet;

import oracle.jbo.ApplicationModule;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;

public interface EvreTecAM extends ApplicationModule {
    /**
     * Returns nothing, so whatever this loads has to be read afterwards from the module's own view
     * objects.
     */
    void getItemsForPopUp(Integer pDocType, Integer pSlocId, String pCldId, String pOrgId,
                          String pHoOrgId, String pSourceDocNo);

    String getGeNo(Integer pSlocId, String pCldId, String pOrgId, String pWhId, Integer pFyId);

    void getGeRecordForEdit(String pCldId, Integer pSlocId, String pOrgId, String pTxnId);

    String checkForDuplicateDocNo(String pCldId, Integer pSlocId, String pOrgId, String pSrcDocNo);

    /**
     * Number is the ADF domain type imported above, not java.lang.Number, so callers must pass
     * oracle.jbo.domain.Number values.
     */
    void addItemToGe(String pItmName, String pItmUom, Number pItmQty);

    void generateTempDocId(Integer pUsrId, String pCldId, Integer pSlocId, String pOrgId,
                           String pWhId, Integer pDocTypeSrc);

    /**
     * Timestamp here is oracle.jbo.domain.Timestamp, not java.sql.Timestamp, so callers holding a
     * JDBC timestamp must convert it first.
     */
    Integer getFYid(String cldId, String orgId, Timestamp docDate, String mode);

    void populateGeItmfromTrfOrd();

    String checkCurrCompatibility(String OrgId, String CldId, Integer SlocId, String PoDocId);

    void deleteDocument();

    String isPoWarehouseCompatible();

    /**
     * The HashSet is raw, so callers get untyped elements and must cast them.
     */
    HashSet checkForRcvdQtyPresent(String cldId, Integer slocId, String orgId, String whId);

    void deleteItemsNonRecvd(String cldId, Integer slocId, String orgId, String whId);

    String checkItmDuplicate(String itmNm, String uomId);

    String isDocumentPresent();

    void setStatusforGe(String newGeStatus);

    void returnGe(String flg);

    void setTxnIdForCurrentRow(Integer usrId, String cldId, Integer slocId, String orgId,
                               String whIdDef, String chkWf);

    boolean isFYOpenForCurrentDate(String cldId, String orgId, Timestamp docDt);

    Integer populateGeItmfromPo();

    void setNullforAll();

    String checkRetQty();

    String chkToleranceQty(String orgId, Integer slocid, String cldid);

    String validateToleranceQty(String cldId, Integer slocId, String orgId, String itmId,
                                Number rcptQty);

    void DeleteGE();

    String checkNoOfDocument();

    HashSet chkdlvryQtyForItem(String CldId, Integer SlocId, String OrgId, String whId);

    Integer populateGeItmfromCPo();

    void updateTxnQty(Number oldRcptQty, Number newRcptQty);

    String chkDaysTolerance();

    String chkToleranceDays(String orgId, Integer slocid, String cldid);

    String validatePoRcptQty(Number rcptQty);

    String validateToleranceDays(String CldId, Integer SlocId, String OrgId, String poNo, Timestamp rcptDate);

    String chkItmTrfQty();

    void LinkItemtoOrganisation(String CldId, Integer SlocId, String OrgId, String HoOrgId, Integer UsrId);

    void setCurrIdSpInMtlGe();

    String callForValidateToleranceQty(String CldId, Integer SlocId, String OrgId, String itmId, Number retnQty);

    String compTotRcptQty(Number retQty);

    void updtRcptQty(Number newRcptQty);

    void updtRcptRetnTmpRcptQty(Number qty);

    void updtRcptTmpRcptQty(Number qty);

    void setCurrIdSpPoToMtlGe(Integer docType);

    Integer getGESrcCount();

}
