package evretec.model.services.common;

import java.util.HashSet;

import oracle.jbo.ApplicationModule;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;

/**
 * Client interface of the application module. Callers reach the module only through these methods,
 * so each one needs a matching public method in the module implementation, and any signature
 * change here must be made there too.
 */
public interface EvreTecAM extends ApplicationModule {
    void getItemsForPopUp(Integer pSlocId, Integer pItemType, String pCldId, String pOrgId,
                          String pWhId, String pDocId);

    String getGeNo(Integer pSlocId, String pCldId, String pOrgId, String pWhId, Integer pFyId);

    void getGeRecordForEdit(String pGeNo, Integer pSlocId, String pCldId, String pOrgId);

    String checkForDuplicateDocNo(String pGeNo, Integer pSlocId, String pCldId, String pOrgId);

    void addItemToGe(String pGeNo, String pItmId, Number pItmQty);

    void generateTempDocId(Integer pSlocId, String pCldId, Integer pFyId, String pOrgId,
                           String pWhId, Integer pTxnType);

    /**
     * Takes oracle.jbo.domain.Timestamp, not java.sql.Timestamp, like the other date parameters
     * here.
     */
    Integer getFYid(String cldId, String orgId, Timestamp docDate, String eoId);

    void populateGeItmfromTrfOrd();

    String checkCurrCompatibility(String PoId, String CurrId, Integer SlocId, String OrgId);

    void deleteDocument();

    String isPoWarehouseCompatible();

    /**
     * Returns a raw HashSet, so this signature does not fix the element type and callers must cast
     * its entries.
     */
    HashSet checkForRcvdQtyPresent(String geNo, Integer slocId, String cldId, String orgId);

    void deleteItemsNonRecvd(String geNo, Integer slocId, String cldId, String orgId);

    String checkItmDuplicate(String itemId, String geNo);

    String isDocumentPresent();

    void setStatusforGe(String newGeStatus);

    void returnGe(String geNo);

    void setTxnIdForCurrentRow(Integer slocId, String cldId, Integer txnId, String orgId,
                               String whId, String pDocId);

    boolean isFYOpenForCurrentDate(String cldId, String orgId, Timestamp docDt);

    Integer populateGeItmfromPo();

    void setNullforAll();

    String checkRetQty();

    String chkToleranceQty(String itemId, Integer slocid, String cldid);

    String validateToleranceQty(String polineNo, Integer slocId, String cldId, String orgId,
                                Number qntity);

    void DeleteGE();

    String checkNoOfDocument();

    /**
     * Also a raw HashSet, so callers must cast its entries as with checkForRcvdQtyPresent.
     */
    HashSet chkdlvryQtyForItem(String OrgId, Integer SlocId, String CldId, String poNo);

    Integer populateGeItmfromCPo();

    void updateTxnQty(Number txnQty, Number fetchedQty);

    String chkDaysTolerance();

    String chkToleranceDays(String itemId, Integer slocid, String cldid);

    String validatePoRcptQty(Number rcptQty);

    String validateToleranceDays(String OrgId, Integer SlocId, String CldId, String poNo, Timestamp rcptDate);

    String chkItmTrfQty();

    void LinkItemtoOrganisation(String PrId, Integer SlocId, String CldId, String OrgId, Integer PrItmQty);

    void setCurrIdSpInMtlGe();

    String callForValidateToleranceQty(String OrgId, Integer SlocId, String CldId, String poNo, Number rcptDate);

    String compTotRcptQty(Number nwRcpQty);

    void updtRcptQty(Number newRcptQty);

    void updtRcptRetnTmpRcptQty(Number qty);

    void updtRcptTmpRcptQty(Number qty);

    void setCurrIdSpPoToMtlGe(Integer slocId);

    Integer getGESrcCount();

}
