/*
 * Backs a three-level document: the MmMtlGe header, its MmMtlGeSrc source-document rows, and their
 * MmMtlGeItm item rows, plus several lookup view objects. Many business methods start from the
 * current MmMtlGe row and read its Trans* selection attributes. They copy lines from a draft PO
 * delivery schedule, a transfer order or a CPO into new source and item rows. They also keep
 * running quantities on those origin lines (TmpRcptQty, TrfQty, TotTrfQty) in step as items are
 * added, edited, returned or deleted. Numbering, fiscal-year, UOM-conversion and tolerance checks
 * go through callStoredFunction, and several methods evaluate JSF EL, so they need a current
 * FacesContext. Most checks return "Y"/"N" strings rather than booleans.
 */
package evretec.model.services;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashSet;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import evretec.model.services.common.EvreTecAM;
import evretec.model.views.MmMtlGeItmVOImpl;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewCriteria;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;

public class EvreTecAMImpl extends ApplicationModuleImpl implements EvreTecAM {
    
    /**
     * Source document type codes, compared against DocTypeSrc and TransSourceDocType to choose the
     * origin view object and the quantity bookkeeping. They are boxed Integers, so the code
     * compares them with equals or compareTo, which compare values; == between two Integer objects
     * would compare references.
     */
    private static Integer SOURCE_DOC_TYPE_PO =266;
    private static Integer SOURCE_DOC_TYPE_SO=268;
    private static Integer SOURCE_DOC_TYPE_TRFO=270;
    private static Integer SOURCE_DOC_TYPE_WPO=370;
    private static Integer SOURCE_DOC_TYPE_WSO=269;
    private static Integer SOURCE_DOC_TYPE_CPO=459;
    

  /**
   * One shared logger for the module; nearly all tracing in the methods goes through info.
   */
  private static ADFLogger _log=ADFLogger.createADFLogger(EvreTecAMImpl.class);
  /**
   * This is the default constructor (do not remove).
   */
  public EvreTecAMImpl() {
  }

  //Start MmMtlGe, MmMtlGeSrc, MmMtlGeItm View Objects and view links

   public ViewObjectImpl getMmMtlGe() {
       // Looks up the header view object instance by name and casts it; callers reach the current
       // document through getCurrentRow on this instance.
       return (ViewObjectImpl)findViewObject("MmMtlGe");
   }

   /**
    * The source-document instance; populate, delete and currency methods treat its rows as the
    * documents pulled into the current header.
    */
   public ViewObjectImpl getMmMtlGeSrc() {
       return (ViewObjectImpl)findViewObject("MmMtlGeSrc");
   }

   /**
    * The item instance whose current row is edited by the receipt-quantity methods and whose rows
    * are walked as the current source's items in deleteDocument.
    */
   public ViewObjectImpl getMmMtlGeItm() {
       return (ViewObjectImpl)findViewObject("MmMtlGeItm");
   }

   /**
    * Returns the link instance named for the header-to-source relation.
    */
   public ViewLinkImpl getMmMtlGeToMmMtlGeSrcVL1() {
       return (ViewLinkImpl)findViewLink("MmMtlGeToMmMtlGeSrcVL1");
   }

   /**
    * Returns the link instance named for the source-to-item relation.
    */
   public ViewLinkImpl getMmMtlGeSrcToMmMtlGeItmVL1() {
       return (ViewLinkImpl)findViewLink("MmMtlGeSrcToMmMtlGeItmVL1");
   }
  
  // End MmMtlGe, MmMtlGeSrc, MmMtlGeItm View Objects and view links
  protected Object callStoredFunction(int sqlReturnType, String stmt,
                                           Object[] bindVars) {
       // Kept outside the try so the finally block can close it even when creation or execution
       // fails part way.
       CallableStatement st = null;
       try {

           // Wraps the function call in an anonymous PL/SQL block so its return value lands in the
           // first placeholder. For example, "APP.GET_ORG_FY_ID (?,?,?)" becomes "begin ? :=
           // APP.GET_ORG_FY_ID (?,?,?);end;" with four placeholders in all.
           st =
                   this.getDBTransaction()
                       .createCallableStatement("begin ? := " + stmt +
                                                ";end;", 0);
           // Placeholder 1 is the function result; its JDBC type decides the Java type getObject
           // returns, which each caller casts to what it expects.
           st.registerOutParameter(1, sqlReturnType);
           // A null bindVars array binds nothing, which only fits a function that takes no
           // arguments.
           if (bindVars != null) {
               // Arguments bind from index 2 because index 1 is the out parameter, so bindVars[0]
               // fills the first ? inside stmt. The array length must equal the number of ? in
               // stmt.
               for (int z = 0; z < bindVars.length; z++)
                   st.setObject(z + 2, bindVars[z]);
           }
           // Runs the block; the out parameter is readable only after execution.
           st.executeUpdate();
           return st.getObject(1);
       } catch (SQLException e) {
           // Wraps SQL failures in the unchecked JboException, so callers need no throws clause.
           // getUomConvFctr and isFYOpenForCurrentDate catch it themselves; other callers let it
           // propagate.
           throw new JboException(e);
       } finally {
           // Closes the statement on success and failure alike; an error while closing is
           // swallowed so it cannot replace the result or the original exception.
           if (st != null) {
               try {
                   st.close();
               } catch (SQLException e) {
               }
           }
       }
   }
  
   /**
    * Builds "#{data.<name>.dataProvider}" from the argument and evaluates it in the current JSF EL
    * context. For example, "MmMtlGeIterator" yields "#{data.MmMtlGeIterator.dataProvider}".
    * Outside a JSF request FacesContext.getCurrentInstance() is null, so this only works during a
    * request.
    */
   public Object resolvElDC(String data) {
       ValueExpression valueExp;
       valueExp = FacesContext.getCurrentInstance().getApplication().getExpressionFactory().createValueExpression(FacesContext.getCurrentInstance().getELContext(),
               "#{data." + data + ".dataProvider}", Object.class);
       return valueExp.getValue(FacesContext.getCurrentInstance().getELContext());
   }

    /*
     * PROCEDURE created for setting a new txn id, date, FY and warehouse on the current row of MmMtlGeVO.
     */
    public void setTxnIdForCurrentRow(Integer UsrId, String CldId, Integer SlocId, String OrgId,String whIdDef,String chkWf) {
        // Needs a current header row; every attribute set below goes onto that one row.
        Row currentRow=getMmMtlGe().getCurrentRow();
        // Gets a new transaction id from app.get_txn_id, bound in the order CldId, SlocId, OrgId,
        // UsrId and two fixed values; the returned string becomes DocId.
        String txnId=(String)callStoredFunction(Types.VARCHAR, "app.get_txn_id (?,?,?,?,?,?)", new Object[] {CldId,SlocId,OrgId,UsrId,new Integer(18511),0});
        _log.info("--TxnId new created----"+txnId);
        currentRow.setAttribute("DocId",txnId);
        // The same timestamp becomes DocDt and drives the fiscal-year lookup, so FyId always
        // matches the document date.
        Timestamp ts=new Timestamp(System.currentTimeMillis());
        currentRow.setAttribute("DocDt",ts);
        // Mode "A" makes getFYid query the database and write FyId itself when the result is
        // positive. The following set writes it again unconditionally, so a zero or negative id
        // also ends up on the row.
        Integer fy=getFYid(CldId, OrgId, ts, "A");
        currentRow.setAttribute("FyId", fy);
// Only "N" (warehouse "0") and "Y" (the given default warehouse) change WhId; any other chkWf
// value, including null, leaves WhId as it was.
if("N".equals(chkWf))
        currentRow.setAttribute("WhId", "0");
        else
        if("Y".equals(chkWf))
        currentRow.setAttribute("WhId", whIdDef);
        }

    /*
     * FUNCTION created to get the txn No for 'GeNo' column of MmMtlGeVO.
     */

    public String getGeNo(Integer SlocId, String CldId, String OrgId, String WhId, Integer fyId) {
        // Saves CurrIdSp before touching GeNo and writes it back afterwards, so CurrIdSp ends the
        // call with the value it had on entry, null included.
        Integer currency=null;
        if(getMmMtlGe().getCurrentRow().getAttribute("CurrIdSp")!=null){
            currency=(Integer)getMmMtlGe().getCurrentRow().getAttribute("CurrIdSp");
        }
        String geNo=null;
        // A GeNo already on the row is reused, so a number is generated at most once per header
        // and repeated calls return the same value.
        if (getMmMtlGe().getCurrentRow().getAttribute("GeNo") != null) {
            geNo= (String)getMmMtlGe().getCurrentRow().getAttribute("GeNo");
        } else {
            // Generates the number with table name "MM$MTL$GE". The function takes SlocId before
            // CldId, unlike get_txn_id, so the argument order here must be kept.
            geNo= (String)callStoredFunction(Types.VARCHAR, "mm.FN_MM_GEN_ID (?,?,?,?,?,?)", new Object[] {SlocId,CldId,OrgId,"MM$MTL$GE",WhId,fyId});
            _log.info("--GE No generated--" + geNo);
            getMmMtlGe().getCurrentRow().setAttribute("GeNo",geNo);
        }
        getMmMtlGe().getCurrentRow().setAttribute("CurrIdSp",currency);
        _log.info("At last currency="+getMmMtlGe().getCurrentRow().getAttribute("CurrIdSp"));
        return geNo;
    }

    /*
     * FUNCTION created to get the FyId from APP.GET_ORG_FY_ID.
     */
    public Integer getFYid(String CldId, String OrgId, Timestamp geDate,String Mode) {
        // 0 is the result for any mode other than "A" or "V" (compared ignoring case). A null Mode
        // fails at the first comparison.
        Integer fyId=0;
        _log.info(Mode+"-FY RETURNED-"+fyId);
        _log.info("currenc="+getMmMtlGe().getCurrentRow().getAttribute("CurrIdSp"));
        // Saves CurrIdSp so it can be restored after FyId is written, as in getGeNo.
        Integer currency=null;if(getMmMtlGe().getCurrentRow().getAttribute("CurrIdSp")!=null){
            currency=(Integer)getMmMtlGe().getCurrentRow().getAttribute("CurrIdSp");}
        if (Mode.equalsIgnoreCase("A")) {
            // Mode "A" asks APP.GET_ORG_FY_ID for the year covering geDate. Only a positive id is
            // written to the header, along with the restored currency; zero or negative is still
            // returned so the caller can react.
            fyId=(Integer)callStoredFunction(Types.INTEGER, "APP.GET_ORG_FY_ID (?,?,?)", new Object[] {CldId,OrgId,geDate});
            ViewObjectImpl ge=getMmMtlGe();
            if(fyId>0){
                _log.info("-FY SET-");
                ge.getCurrentRow().setAttribute("FyId",fyId);
                ge.getCurrentRow().setAttribute("CurrIdSp",currency);
            }
        } else if (Mode.equalsIgnoreCase("V")) {
            // Mode "V" returns the FyId already on the header without any database call.
            fyId= (Integer)getMmMtlGe().getCurrentRow().getAttribute("FyId");
            _log.info("In case mode is validation");
            }
               _log.info("currenc="+getMmMtlGe().getCurrentRow().getAttribute("CurrIdSp"));
        return fyId;
    }

    /*
     * Procedure Created to set filter on PopUp based on DocType Selected.
     */
    public void getItemsForPopUp(Integer docType, Integer SlocId, String CldId, String OrgId,String HoOrgId, String sourceDocNo) {
        _log.info(SOURCE_DOC_TYPE_PO + "Params--" + docType + "--" + SlocId + "--" + CldId + "--" + sourceDocNo);
        // Only the PO type filters the pop-up. It applies MMDrftPoItmVOCriteria and binds the
        // document id from the header's TransSourceDocNo attribute, so that attribute must be set
        // first.
        if (docType.equals(SOURCE_DOC_TYPE_PO)) {
            _log.info("In PO criteria");
            ViewObjectImpl vo = this.getMMDrftPoItm();
            ViewCriteria vc = vo.getViewCriteria("MMDrftPoItmVOCriteria");
            vo.applyViewCriteria(vc);
            vo.setNamedWhereClauseParam("docIdBind",getMmMtlGe().getCurrentRow().getAttribute("TransSourceDocNo").toString());
            vo.setNamedWhereClauseParam("slocIdBind", SlocId);
            vo.setNamedWhereClauseParam("cldIdBind", CldId);
            vo.setNamedWhereClauseParam("orgIdBind", OrgId);
            vo.executeQuery();
        } else if (SOURCE_DOC_TYPE_SO.equals(docType)) {
            _log.info("---In Sales Order criteria--");
        } else {
            _log.info("---In Others criteria--");
        }
    }

    public void resetItemsForPopUp(Integer docType){
        // Counterpart of the PO branch above: passes the same named criteria to resetCriteria and
        // re-queries. Other types do nothing.
        if(SOURCE_DOC_TYPE_PO.equals(docType)){
            ViewObjectImpl vo = this.getMMDrftPoItm();
            ViewCriteria vc = vo.getViewCriteria("MMDrftPoItmVOCriteria");
            vo.resetCriteria(vc);
            vo.executeQuery();
        }
    }

    /*
     * Procedure Created to check whether a PO is scheduled or not.
     */
    public String isPoScheduled(String PoDocId){
        // Filters LovPoNo's fetched rows in memory by DocId; only the first match is examined.
        Row[] poRw=getLovPoNo().getFilteredRows("DocId",PoDocId);
        if(poRw.length>0){
            Integer type=Integer.parseInt(poRw[0].getAttribute("PoType").toString());
            _log.info("PO TYPE--"+type);
            // A PoType of 172 means "Y", the constant the code itself labels as scheduled PO; any
            // other type, or no matching PO at all, gives "N".
            if(type==172/*constant for Scheduled po*/)
                return "Y";
            else
                return "N";
        } else
            return "N";
    }

    /*
     * Procedure Created to pull PO Records in Itm.
     */
    public Integer populateGeItmfromPo() {
        // Copies the delivery-schedule lines of the header's selected PO into one new source row
        // and one item row per line, reserving each line's open quantity. Returns the number of
        // schedule lines matched; 0 means nothing was inserted.
        ViewObjectImpl geVo=getMmMtlGe();
        ViewObjectImpl gesrc=getMmMtlGeSrc();
        ViewObjectImpl itmVo=getMmMtlGeItm();
        Row currGe=geVo.getCurrentRow();
        Integer no_of_row=0;
        String CldId=currGe.getAttribute("CldId").toString();
        Integer SlocId=(Integer)currGe.getAttribute("SlocId");
        String OrgId=currGe.getAttribute("OrgId").toString();
            // Saves the header currency so it can be put back after the selection fields are
            // cleared at the end.
            _log.info("CurrIdSp="+currGe.getAttribute("CurrIdSp"));
            Integer currency=null;
            if(currGe.getAttribute("CurrIdSp")!=null)
            currency=(Integer)currGe.getAttribute("CurrIdSp");
        // A PO without a chosen schedule defaults to schedule 1. checkForDuplicateDocNo uses the
        // same default, so both agree on which source row a PO maps to.
        Integer shdlNo=1;
        if(currGe.getAttribute("TransSchdlNo")!=null){
            shdlNo=(Integer)currGe.getAttribute("TransSchdlNo");
        } else {
            shdlNo=1;
            }
        RowQualifier rq=new RowQualifier(getMMDraftPoDlvSchdl());
        // In-memory filter over MMDraftPoDlvSchdl built from the header's values. For example,
        // TransSourceDocId "P1" and schedule 2 give "DocId='P1' and DlvSchdlNo=2 and SlocId=… and
        // OrgId='…' and CldId='…'".
        rq.setWhereClause("DocId='"+currGe.getAttribute("TransSourceDocId").toString()+"' and DlvSchdlNo="+shdlNo+" and SlocId="+SlocId+" and OrgId='"+OrgId+"' and CldId='"+CldId+"'");

          Row[] scdlRw=getMMDraftPoDlvSchdl().getFilteredRows(rq);
          _log.info("No of Rows--"+scdlRw.length);
          no_of_row=scdlRw.length;
          if(scdlRw.length>0){
              // The source row is created only when schedule lines exist, so an empty schedule
              // leaves no orphan source row.
              Row srcRow=gesrc.createRow();
              srcRow.setAttribute("DocTypeSrc",SOURCE_DOC_TYPE_PO);
              _log.info("TransSourceDocNo in AM: " + currGe.getAttribute("TransSourceDocNo").toString());
              // The displayed number is the PO's AuthPoNo, which requires LovPoNo to hold a row
              // for the selected document.
              Row[] r = getLovPoNo().getFilteredRows("DocId", currGe.getAttribute("TransSourceDocId").toString());
              srcRow.setAttribute("TxnIdSrcDisp", r[0].getAttribute("AuthPoNo").toString());
              srcRow.setAttribute("DocIdSrc",currGe.getAttribute("TransSourceDocId").toString());
               srcRow.setAttribute("DocDtSrc",currGe.getAttribute("TransSourceDocDt"));
              srcRow.setAttribute("DlvSchdlNo",shdlNo);
              gesrc.insertRow(srcRow);
                  for(Row curr:scdlRw){
                      Row itmRw=itmVo.createRow();
                      itmRw.setAttribute("ItmId",curr.getAttribute("ItmId"));
                      itmRw.setAttribute("ItmUom",curr.getAttribute("ItmUom"));
                      // The item's base UOM comes from LovItmId, which must contain the item. The
                      // conversion factor is 0 when getUomConvFctr finds none, and base quantities
                      // then become 0.
                      Row[] itms=getLovItmId().getFilteredRows("ItmId",(curr.getAttribute("ItmId")));
                      itmRw.setAttribute("ItmUomBs",itms[0].getAttribute("UomBasic").toString());
                      Number fct=getUomConvFctr(currGe.getAttribute("CldId").toString(),Integer.parseInt(currGe.getAttribute("SlocId").toString()),currGe.getAttribute("OrgId").toString(),curr.getAttribute("ItmId").toString(),curr.getAttribute("ItmUom").toString(),itms[0].getAttribute("UomBasic").toString());
                      itmRw.setAttribute("UomConvFctr",fct);
                      // The open quantity is BalQty minus TmpRcptQty, with null treated as 0. For
                      // example, BalQty 100, TmpRcptQty 30 and factor 12 give 70 for DlvQty,
                      // PendQty, RcptQty and TotRcptQty, and 840 for each base quantity.
                      Number bal=new Number(0);
                      Number tmp=new Number(0);
                      if(curr.getAttribute("BalQty")!=null)
                      bal=(Number)curr.getAttribute("BalQty");
                      if(curr.getAttribute("TmpRcptQty")!=null)
                          tmp=(Number)curr.getAttribute("TmpRcptQty");
                      itmRw.setAttribute("DlvQty",bal.subtract(tmp));
                      itmRw.setAttribute("DlvQtyBs",bal.subtract(tmp).multiply(fct));
                      itmRw.setAttribute("PendQty",bal.subtract(tmp));
                      itmRw.setAttribute("PendQtyBs",bal.subtract(tmp).multiply(fct));
                      itmRw.setAttribute("RcptQty",bal.subtract(tmp));
                      itmRw.setAttribute("RcptQtyBs",bal.subtract(tmp).multiply(fct));
                      itmRw.setAttribute("TotRcptQty",bal.subtract(tmp));
                      itmRw.setAttribute("TotRcptQtyBs",bal.subtract(tmp).multiply(fct));
                      itmRw.setAttribute("ReturnQty",new Number(0));
                      itmRw.setAttribute("ReturnQtyBs",new Number(0));
                      itmRw.setAttribute("DocIdSrc",currGe.getAttribute("TransSourceDocId").toString());
                      // Each item row's DocDtSrc is the current time, while the source row took
                      // the header's TransSourceDocDt.
                      itmRw.setAttribute("DocDtSrc",new Timestamp(System.currentTimeMillis()));
                      itmVo.insertRow(itmRw);
                      // insertRow leaves the new item as the current row, which updateTxnQty
                      // reads. With old quantity 0 it adds the open quantity to the matching
                      // schedule line's TmpRcptQty, so a second pull of the same line sees a
                      // smaller balance.
                      updateTxnQty(new Number(0),bal.subtract(tmp));
                  }
              // Clears the selection fields so the next pull starts empty, then restores the saved
              // currency.
              currGe.setAttribute("TransSourceDocDt",null);
              currGe.setAttribute("TransSourceDocNo",null);
              currGe.setAttribute("TransSchdlNo",null);
              currGe.setAttribute("CurrIdSp",currency);
          }
        // Both child queries are re-executed even when no rows were added.
        gesrc.executeQuery();
        itmVo.executeQuery();
        return no_of_row;
    }

   /*
    * Procedure checks whether the selected PO is compatible with warehouse selected.
    */
    public String isPoWarehouseCompatible(){
        // Returns "Y" when the warehouse on the selected PO's schedule line equals the header
        // warehouse, ignoring case; "N" when they differ or no schedule line matches.
        ViewObjectImpl geVo=getMmMtlGe();
        Row currGe=geVo.getCurrentRow();
        String CldId=currGe.getAttribute("CldId").toString();
        Integer SlocId=(Integer)currGe.getAttribute("SlocId");
        String OrgId=currGe.getAttribute("OrgId").toString();
        String whId=currGe.getAttribute("WhId").toString();
        // Schedule number defaults to 1 as in populateGeItmfromPo. Here it is parsed from
        // toString, so any numeric attribute type is accepted.
        Integer shdlNo=1;
        if(currGe.getAttribute("TransSchdlNo")!=null){
            shdlNo=Integer.parseInt(currGe.getAttribute("TransSchdlNo").toString());
            } else {
            shdlNo=1;
        }
        RowQualifier rq=new RowQualifier(getMMDraftPoDlvSchdl());
        rq.setWhereClause("DocId='"+currGe.getAttribute("TransSourceDocId").toString()+"' and DlvSchdlNo="+shdlNo+" and SlocId="+SlocId+" and OrgId='"+OrgId+"' and CldId='"+CldId+"'");
        Row[] scdlRw=getMMDraftPoDlvSchdl().getFilteredRows(rq);
        if(scdlRw.length>0){
        // Only the first matching schedule line is compared; a null WhId on either row fails at
        // toString.
        String dlvWh=scdlRw[0].getAttribute("WhId").toString();
            if(dlvWh.equalsIgnoreCase(whId))
                return "Y";
                else return "N";
        } else {
        return "N";
        }
    }

    /*
     * Procedure checks whether the selected TO has TrfQty>0 or not.
     */
     public String chkItmTrfQty(){
         // Returns "Y" when at least one line of the selected transfer order still has TrfQty
         // above zero, meaning there is something left to pull; the filter does not include OrgId.
         ViewObjectImpl geVo=getMmMtlGe();
         Row currGe=geVo.getCurrentRow();
         String CldId=currGe.getAttribute("CldId").toString();
         Integer SlocId=(Integer)currGe.getAttribute("SlocId");

           RowQualifier rq=new RowQualifier(getViewMMTrfOrdItm());
           rq.setWhereClause("DocId='"+currGe.getAttribute("TransSourceDocId").toString()+"' and SlocId="+SlocId+" and CldId='"+CldId+"' and TrfQty>0");
           Row[] trfItmRw=getViewMMTrfOrdItm().getFilteredRows(rq);
           if(trfItmRw.length>0){
               return "Y";
           } else{
               return "N";
           }
     }


    /*
     * Function created to get the Item enabled in Org if Org differs in Transfer Order.
     */
    public void LinkItemtoOrganisation(String CldId,Integer SlocId,String OrgId,String HoOrgId,Integer UsrId){
        // Acts only when a source document is selected. It runs MM.MM_INS_ITM_ORG_TRF with the
        // head-office and current organisation and ignores its result. It then re-queries LovItmId
        // so later in-memory lookups by ItmId see any item the procedure linked.
        Row r=getMmMtlGe().getCurrentRow();
        if(r.getAttribute("TransSourceDocId")!=null){
            _log.info("Param=>"+CldId+" "+SlocId+" "+HoOrgId+" "+OrgId+" "+r.getAttribute("TransSourceDocId")+" ");
        callStoredFunction(Types.INTEGER,"MM.MM_INS_ITM_ORG_TRF(?,?,?,?,?,?)", new Object[] {CldId,SlocId,HoOrgId,OrgId,r.getAttribute("TransSourceDocId"),UsrId});
            getLovItmId().executeQuery();
        }

    }

    /*
     * Procedure Created to pull TO Records in Itm.
     */
    public void populateGeItmfromTrfOrd() {
    // Transfer-order counterpart of populateGeItmfromPo. The source row is inserted before the
    // lines are looked up, so a transfer order with no lines still gets a source row. Each pulled
    // line moves its TrfQty into TotTrfQty.
    ViewObjectImpl geVo=getMmMtlGe();
    ViewObjectImpl gesrc=getMmMtlGeSrc();
    ViewObjectImpl itmVo=getMmMtlGeItm();
    Row currGe=geVo.getCurrentRow();
    String CldId=currGe.getAttribute("CldId").toString();
    Integer SlocId=(Integer)currGe.getAttribute("SlocId");
    String OrgId=currGe.getAttribute("OrgId").toString();
    // The header DocId is copied explicitly onto each item row and must be non-null here.
    String DocId=currGe.getAttribute("DocId").toString();
    Row srcRow=gesrc.createRow();
    srcRow.setAttribute("DocTypeSrc",SOURCE_DOC_TYPE_TRFO);
    // The displayed number is the order's TrfNo, which requires LovTransferOrder to hold the
    // selected document.
    Row[] r = getLovTransferOrder().getFilteredRows("DocId", currGe.getAttribute("TransSourceDocId").toString());
    srcRow.setAttribute("TxnIdSrcDisp", r[0].getAttribute("TrfNo").toString());
    srcRow.setAttribute("DocIdSrc", currGe.getAttribute("TransSourceDocId").toString());
    srcRow.setAttribute("DocDtSrc", new Timestamp(System.currentTimeMillis()));
    // Transfer sources always use schedule 0, the default checkForDuplicateDocNo applies to non-PO
    // types.
    srcRow.setAttribute("DlvSchdlNo", new Integer(0));
    gesrc.insertRow(srcRow);
    gesrc.executeQuery();
    RowQualifier rq=new RowQualifier(getViewMMTrfOrdItm());
    rq.setWhereClause("DocId='"+currGe.getAttribute("TransSourceDocId").toString()+"' and SlocId="+SlocId+" and CldId='"+CldId+"'");
    Row[] trfItmRw=getViewMMTrfOrdItm().getFilteredRows(rq);
    _log.info("No of Rows--"+trfItmRw.length);
    if(trfItmRw.length>0){
        for(Row curr:trfItmRw){
            Row itmRw=itmVo.createRow();
            itmRw.setAttribute("DocId",DocId);
            itmRw.setAttribute("DocIdSrc",currGe.getAttribute("TransSourceDocId").toString());
            _log.info("DocIdSrc For Item="+currGe.getAttribute("TransSourceDocId"));
            itmRw.setAttribute("DocDtSrc", new Timestamp(System.currentTimeMillis()));
            itmRw.setAttribute("ItmId",curr.getAttribute("ItmId"));
            _log.info("ItmUom="+curr.getAttribute("ItmUom"));
            itmRw.setAttribute("ItmUom",curr.getAttribute("ItmUom"));
            Row[] itms=getLovItmId().getFilteredRows("ItmId",(curr.getAttribute("ItmId")));
            itmRw.setAttribute("ItmUomBs",itms[0].getAttribute("UomBasic").toString());
            Number fct=getUomConvFctr(currGe.getAttribute("CldId").toString(),Integer.parseInt(currGe.getAttribute("SlocId").toString()),currGe.getAttribute("OrgId").toString(),curr.getAttribute("ItmId").toString(),curr.getAttribute("ItmUom").toString(),itms[0].getAttribute("UomBasic").toString());
            itmRw.setAttribute("UomConvFctr",fct);
            // Quantities are copied from the line's TrfQty and TrfQtyBs as they stand; the
            // conversion factor is stored but not applied.
            itmRw.setAttribute("PendQty",curr.getAttribute("TrfQty"));
            itmRw.setAttribute("PendQtyBs",curr.getAttribute("TrfQtyBs"));
            itmRw.setAttribute("RcptQty",curr.getAttribute("TrfQty"));
            itmRw.setAttribute("RcptQtyBs",curr.getAttribute("TrfQtyBs"));
            itmRw.setAttribute("TotRcptQty",curr.getAttribute("TrfQty"));
            itmRw.setAttribute("TotRcptQtyBs",curr.getAttribute("TrfQtyBs"));
            itmRw.setAttribute("ReturnQty",new Number(0));
            itmRw.setAttribute("ReturnQtyBs",new Number(0));
            itmRw.setAttribute("DlvQty",curr.getAttribute("TrfQty"));
            itmRw.setAttribute("DlvQtyBs",curr.getAttribute("TrfQtyBs"));
            // Null totals and quantities count as 0 in the bookkeeping below.
            Number totTrfQty=new Number(0);
            if(curr.getAttribute("TotTrfQty")!=null)
                totTrfQty=(Number)curr.getAttribute("TotTrfQty");
            Number totTrfQtyBs=new Number(0);
            if(curr.getAttribute("TotTrfQtyBs")!=null)
                totTrfQtyBs=(Number)curr.getAttribute("TotTrfQtyBs");
            Number TrfQty=new Number(0);
            if(curr.getAttribute("TrfQty")!=null)
                TrfQty=(Number)curr.getAttribute("TrfQty");
            Number TrfQtyBs=new Number(0);
            if(curr.getAttribute("TrfQtyBs")!=null)
                TrfQtyBs=(Number)curr.getAttribute("TrfQtyBs");
            // Marks the line as consumed: TrfQty becomes 0 and TotTrfQty grows by it. For example,
            // TotTrfQty 40 and TrfQty 10 become 0 and 50. deleteDocument applies the reverse.
            curr.setAttribute("TrfQty",new Number(0));
            curr.setAttribute("TrfQtyBs",new Number(0));
            curr.setAttribute("TotTrfQty",totTrfQty.add(TrfQty));
            curr.setAttribute("TotTrfQtyBs",totTrfQtyBs.add(TrfQtyBs));
            itmVo.insertRow(itmRw);
        }
    }
    // Clears the selected document and date. TransSourceDocNo and TransSchdlNo are not reset here,
    // unlike the PO and CPO paths.
    currGe.setAttribute("TransSourceDocId",null);
    currGe.setAttribute("TransSourceDocDt",null);
    getMmMtlGeItm().executeQuery();
        getMmMtlGeItm1().executeQuery();
}

    /*
     * Function Created to fecth Currency Compatibilty.
     */

    public String checkCurrCompatibility(String OrgId,String CldId,Integer SlocId,String PoDocId){
    // Returns "Y" when there is no source row yet, or when either PO is missing from LovPoNo. It
    // returns "N" only when the first source's PO and the header's selected PO are both found and
    // their CurrIdSp differ, for example 5 against 7.
    Integer count=getMmMtlGeSrc().getRowCount();
    Row currRc=getMmMtlGe().getCurrentRow();
    // The header must have a selected source document; toString on a null value fails before any
    // comparison.
    String rcptSrcDoc=currRc.getAttribute("TransSourceDocId").toString();
    _log.info("Count in curr compat-"+count);
    if(count.compareTo(new Integer(1))>=0)
    {
    // Only the first source row is compared, so it stands for the currency of the whole document.
    Row rw=getMmMtlGeSrc().first();
    String docId=rw.getAttribute("DocIdSrc").toString();
                Row[] filRw=getLovPoNo().getFilteredRows("DocId", docId);
                Row[] poFilRw=getLovPoNo().getFilteredRows("DocId", rcptSrcDoc);
                _log.info(docId+"Rows--"+filRw.length+"--"+poFilRw.length+"--"+PoDocId);
                if(filRw.length>0 && poFilRw.length>0){
                // Both currencies are parsed from toString so that Integer and Number attribute
                // values compare by numeric value.
                Integer curr=Integer.parseInt(filRw[0].getAttribute("CurrIdSp").toString());
                Integer currPo=Integer.parseInt(poFilRw[0].getAttribute("CurrIdSp").toString());
                _log.info("Currency--"+curr+"--Currency Bs-"+currPo);
                if(curr.equals(currPo)){
                return "Y";
                } else
                return "N";
            }else {
                return "Y";
                }
    } else {
    return "Y";}
    }

    /*
     * Function for getting the Uom Conversion Fctr.
     */
    public Number getUomConvFctr(String CldId,Integer SlocId,String OrgId,String ItmId,String UomSrc,String UomDst){
    // Defaults to 0; any failure from the database function is logged and 0 is returned. Callers
    // multiply by this factor, so an undefined conversion turns base quantities into 0, for
    // example 5 units times 0 gives 0.
    Number fctr=new Number(0);
    try {
        // APP.FN_GET_UOM_CONV_FCTR takes SlocId before CldId, and converts from UomSrc to UomDst.
        BigDecimal uomConv=(BigDecimal)callStoredFunction(Types.NUMERIC, "APP.FN_GET_UOM_CONV_FCTR (?,?,?,?,?,?)", new Object[] {SlocId,CldId,OrgId,ItmId,UomSrc,UomDst});
        try {
            fctr= new Number(uomConv);
        } catch (SQLException e) {
        }
        } catch (Exception e) {
        _log.info("Conversion factor not defined"+UomSrc+"--"+UomDst);
    }
        return fctr;
    }

    /**
     * Container's getter for LovCpoNo.
     * @return LovCpoNo
     */
    public ViewObjectImpl getLovCpoNo() {
        return (ViewObjectImpl) findViewObject("LovCpoNo");
    }

    /**
     * Container's getter for MMDrftPoItm.
     * @return MMDrftPoItm
     */
    public ViewObjectImpl getMMDrftPoItm() {
        return (ViewObjectImpl) findViewObject("MMDrftPoItm");
    }

    /**
     * Container's getter for LovItmId.
     * @return LovItmId
     */
    public ViewObjectImpl getLovItmId() {
        return (ViewObjectImpl) findViewObject("LovItmId");
    }

    /**
     * Container's getter for LovPoNo.
     * @return LovPoNo
     */
    public ViewObjectImpl getLovPoNo() {
        return (ViewObjectImpl) findViewObject("LovPoNo");
    }

    /**
     * Container's getter for GeSearch.
     * @return GeSearch
     */
    public ViewObjectImpl getGeSearch() {
        return (ViewObjectImpl) findViewObject("GeSearch");
    }

    /**
     * Container's getter for LovSupplier.
     * @return LovSupplier
     */
    public ViewObjectImpl getLovSupplier() {
        return (ViewObjectImpl) findViewObject("LovSupplier");
    }

    /**
     * Container's getter for LovRcptSrcTyp.
     * @return LovRcptSrcTyp
     */
    public ViewObjectImpl getLovRcptSrcTyp() {
        return (ViewObjectImpl) findViewObject("LovRcptSrcTyp");
    }

    /**
     * Container's getter for LovTransporter.
     * @return LovTransporter
     */
    public ViewObjectImpl getLovTransporter() {
        return (ViewObjectImpl) findViewObject("LovTransporter");
    }

    /**
     * This is procedure which populates a record in MMMTLGE vo.
     * @param CldId
     * @param SlocId
     * @param OrgId
     * @param TxnId
     */
    public void getGeRecordForEdit(String CldId, Integer SlocId, String OrgId, String TxnId) {
        // Loads the header to edit from GeSearch's current row (its DocId and WhId), not from the
        // TxnId argument, which is only printed. A current GeSearch row is required.
        String TxnIdSrc = getGeSearch().getCurrentRow().getAttribute("DocId").toString();
        String whId=getGeSearch().getCurrentRow().getAttribute("WhId").toString();
        System.out.println(TxnId + "--TXN----"+whId+"-wh-"+CldId+"-cld-"+SlocId+"-sloc-"+OrgId+"-org-");
        ViewObjectImpl vo = this.getMmMtlGe();
        // Applies MmMtlGeVOCriteriaForView and binds all five variables before executing, so the
        // header instance then holds only the chosen document.
        ViewCriteria vc = vo.getViewCriteria("MmMtlGeVOCriteriaForView");
        vo.applyViewCriteria(vc);
        vo.setNamedWhereClauseParam("cldIdVar",CldId);
        vo.setNamedWhereClauseParam("SlocIdVar",SlocId);
        vo.setNamedWhereClauseParam("OrgIdVar",OrgId);
        vo.setNamedWhereClauseParam("txnIdVar", TxnIdSrc);
        vo.setNamedWhereClauseParam("whIdVar", whId);
        vo.executeQuery();
    }


    /**
     * This returns Y/N for duplicate document Id.
     * @param CldId
     * @param SlocId
     * @param OrgId
     * @param SrcDocNo
     * @return
     */
    public String checkForDuplicateDocNo(String CldId,Integer SlocId,String OrgId,String SrcDocNo){
        // Returns "Y" when the header already has a source row for the selected document and
        // schedule, so the same document is not pulled twice. It needs a non-null
        // TransSourceDocType.
        Row geRw=getMmMtlGe().getCurrentRow();
        RowQualifier rq=new RowQualifier(getMmMtlGeSrc());
        Integer docSrcType=(Integer)geRw.getAttribute("TransSourceDocType");
        Integer scdlno=(Integer)geRw.getAttribute("TransSchdlNo");
        // A missing schedule means 1 for POs and 0 for other types, matching what the populate
        // methods and generateTempDocId write. For example, a PO with no schedule is looked up
        // with DlvSchdlNo=1.
        if(scdlno==null && docSrcType.equals(SOURCE_DOC_TYPE_PO))
                        scdlno=1;
                        else if(scdlno == null && !docSrcType.equals(SOURCE_DOC_TYPE_PO))
                        scdlno=0;
        // Matches on the header DocId and source DocIdSrc together with the organisation keys.
        rq.setWhereClause("CldId='"+CldId+"' and SlocId="+SlocId+" and OrgId='"+OrgId+"' and DocId='"+geRw.getAttribute("DocId").toString()+"' and DocIdSrc='"+geRw.getAttribute("TransSourceDocId").toString()+"' and "+
                          " DlvSchdlNo="+scdlno);
        Row[] geSrcRw= getMmMtlGeSrc().getFilteredRows(rq);
        _log.info("no. of Same Rows="+geSrcRw.length);
        if(geSrcRw.length>0)
            return "Y";
        else return "N";
    }


    /**
     * Container's getter for LovWarehouse.
     * @return LovWarehouse
     */
    public ViewObjectImpl getLovWarehouse() {
        return (ViewObjectImpl) findViewObject("LovWarehouse");
    }

    /**
     * Container's getter for ViewDummyForSearch.
     * @return ViewDummyForSearch
     */
    public ViewObjectImpl getViewDummyForSearch() {
        return (ViewObjectImpl) findViewObject("ViewDummyForSearch");
    }

    /**
     * This is function to set all cols to null.
     */
    public void setNullforAll(){
        // Clears only the three Trans* entry attributes of the current header; all other
        // attributes stay as they are.
        getMmMtlGe().getCurrentRow().setAttribute("TransItmName",null);
          getMmMtlGe().getCurrentRow().setAttribute("TransUomName",null);
          getMmMtlGe().getCurrentRow().setAttribute("TransItmQty",null);
    }


    public void generateTempDocId(Integer UsrId,String CldId,Integer SlocId,String OrgId,String WhId,Integer DocTypeSrc){
        // The header needs a DocId and FyId before a temporary source number can be generated.
        String gedocid=getMmMtlGe().getCurrentRow().getAttribute("DocId").toString();
        Integer fyId=Integer.parseInt(getMmMtlGe().getCurrentRow().getAttribute("FyId").toString());
        String tableName=null;
        // WPO and WSO each pick their own table name for numbering; any other type passes a null
        // table name to the function.
        if(DocTypeSrc.equals(SOURCE_DOC_TYPE_WPO))
            tableName="MM$MTL$RCPT$SRC";
            else if(DocTypeSrc.equals(SOURCE_DOC_TYPE_WSO))
            tableName="MM$MTL$RCPT$SRC_SO";
        // Calls FN_MM_GEN_ID without the mm prefix used in getGeNo, in the same argument order
        // with SlocId first.
        String tmpNoDisp=(String)callStoredFunction(Types.VARCHAR,"FN_MM_GEN_ID (?,?,?,?,?,?)", new Object[] {SlocId,CldId,OrgId,tableName,WhId,fyId});
        _log.info("Temp Doc Id--"+tmpNoDisp);
        Row cR=getMmMtlGeSrc().createRow();
        // The generated number is both the source key and its displayed number. Schedule 0 is set
        // so that checkItmDuplicate's DlvSchdlNo=0 filter finds items added under this source.
        cR.setAttribute("DocIdSrc",tmpNoDisp);
        cR.setAttribute("WhId", WhId);
        cR.setAttribute("CldId",CldId);
        cR.setAttribute("OrgId",OrgId);
        cR.setAttribute("DocId",gedocid);
        cR.setAttribute("DocTypeSrc",DocTypeSrc);
        cR.setAttribute("DocDtSrc",new Timestamp(System.currentTimeMillis()));
        cR.setAttribute("DlvSchdlNo",0);
        cR.setAttribute("TxnIdSrcDisp",tmpNoDisp);
        getMmMtlGeSrc().insertRow(cR);
        getMmMtlGeSrc().executeQuery();
    }

    /**
     * This function is to add item to GE Itm.
     * @param ItmName
     * @param ItmUom
     * @param ItmQty
     */
    public void addItemToGe(String ItmName, String ItmUom, Number ItmQty) {
        // Adds a manual item under the current source row; that row must exist because its date,
        // cloud, location and organisation are read.
        Row cR = getMmMtlGeItm().createRow();
        Row rwSrc = getMmMtlGeSrc().getCurrentRow();
        Row currGe=getMmMtlGe().getCurrentRow();
        // Finds the item by description in LovItmId. If nothing matches, nothing is inserted, but
        // the item query is still re-executed.
        Row[] rw=getLovItmId().getFilteredRows("ItmDesc",ItmName);
        if(rw.length>0){
        cR.setAttribute("ItmId", rw[0].getAttribute("ItmId").toString());
        cR.setAttribute("ItmUom", ItmUom);
        // Manual items have no delivered or pending quantity: RcptQty and TotRcptQty take ItmQty,
        // and returns start at 0.
        cR.setAttribute("DlvQty", new Number(0));
        cR.setAttribute("PendQty", new Number(0));
        cR.setAttribute("RcptQty", ItmQty);
        cR.setAttribute("TotRcptQty", ItmQty);
        cR.setAttribute("ReturnQty", new Number(0));
        cR.setAttribute("DocDtSrc", rwSrc.getAttribute("DocDtSrc"));
        cR.setAttribute("ItmUomBs",rw[0].getAttribute("UomBasic").toString());
        // The factor is looked up with the source row's keys, not the header's. For example,
        // ItmQty 3 with factor 10 gives RcptQtyBs and TotRcptQtyBs of 30. No schedule reservation
        // is made for manual items.
        Number fct=getUomConvFctr(rwSrc.getAttribute("CldId").toString(),Integer.parseInt(rwSrc.getAttribute("SlocId").toString()),rwSrc.getAttribute("OrgId").toString(),rw[0].getAttribute("ItmId").toString(),ItmUom,rw[0].getAttribute("UomBasic").toString());
        cR.setAttribute("UomConvFctr",fct);
        cR.setAttribute("RcptQtyBs",ItmQty.multiply(fct));
        cR.setAttribute("DlvQtyBs",new Number(0));
        cR.setAttribute("PendQtyBs",new Number(0));
        cR.setAttribute("TotRcptQtyBs",ItmQty.multiply(fct));
        cR.setAttribute("ReturnQtyBs",new Number(0));
        getMmMtlGeItm().insertRow(cR);
         }
        getMmMtlGeItm().executeQuery();

     }

    /**
     * Container's getter for LovTransferOrder.
     * @return LovTransferOrder
     */
    public ViewObjectImpl getLovTransferOrder() {
        return (ViewObjectImpl) findViewObject("LovTransferOrder");
    }

    /**
     * Container's getter for ViewMMTrfOrdItm.
     * @return ViewMMTrfOrdItm
     */
    public ViewObjectImpl getViewMMTrfOrdItm() {
        return (ViewObjectImpl) findViewObject("ViewMMTrfOrdItm");
    }

    /**
     * This function is to delete the document from GE src and its child.
     */
    public void deleteDocument() {
        // Removes the current source row and every item under it, first undoing the quantity
        // bookkeeping the populate methods did on the origin lines.
        Row srcRw=getMmMtlGeSrc().getCurrentRow();
        String docNo=srcRw.getAttribute("DocIdSrc").toString();
        // The count is taken before removal, so both log lines show the original number of items.
        int count =getMmMtlGeItm().getRowCount();
        _log.info("Delete docNo=="+docNo+"==No of child rows--"+count);
        // A secondary iterator walks the items without moving the view object's current row; it is
        // closed after the loop.
        RowSetIterator rsi = getMmMtlGeItm().createRowSetIterator(null);
        while (rsi.hasNext())
        {
            Row currItm = rsi.next();// Get current row
            // For PO sources, the item's RcptQty is released from the matching schedule line's
            // TmpRcptQty, for example 70 minus 70 gives 0. No matching line means nothing is
            // adjusted.
            if(((Integer)srcRw.getAttribute("DocTypeSrc")).equals(SOURCE_DOC_TYPE_PO)){
            RowQualifier rq = new RowQualifier(getMMDraftPoDlvSchdl());
            rq.setWhereClause("CldId='"+currItm.getAttribute("CldId")+"' and SlocId="+currItm.getAttribute("SlocId")+" and OrgId='"+currItm.getAttribute("OrgId")+"' and DocId='"+currItm.getAttribute("DocIdSrc")+"' and ItmId='"+currItm.getAttribute("ItmId")+"' and WhId='"+currItm.getAttribute("WhId")+"' and ItmUom='"+currItm.getAttribute("ItmUom")+"' and DlvSchdlNo="+currItm.getAttribute("DlvSchdlNo"));
            _log.info("Query="+rq.getExprStr());
            Row[] dsRow = getMMDraftPoDlvSchdl().getFilteredRows(rq);
            _log.info("No. of filtered Rows="+dsRow.length);
                if (dsRow.length > 0) {
                Number tmpQty = new Number(0);
                if (dsRow[0].getAttribute("TmpRcptQty") != null)
                tmpQty = (Number)dsRow[0].getAttribute("TmpRcptQty");
                Number rcptQty = new Number(0);
                if (currItm.getAttribute("RcptQty") != null)
                rcptQty = (Number)currItm.getAttribute("RcptQty");
                dsRow[0].setAttribute("TmpRcptQty", tmpQty.subtract(rcptQty));
                }
            }  else if(((Integer)srcRw.getAttribute("DocTypeSrc")).equals(SOURCE_DOC_TYPE_TRFO)){
                RowQualifier rq = new RowQualifier(getViewMMTrfOrdItm());
                rq.setWhereClause("DocId='"+currItm.getAttribute("DocIdSrc")+"' and SlocId="+currItm.getAttribute("SlocId")+" and CldId='"+currItm.getAttribute("CldId")+"' and ItmId='"+currItm.getAttribute("ItmId")+"' and ItmUom='"+currItm.getAttribute("ItmUom")+"'");
                Row[] trfItmRw = getViewMMTrfOrdItm().getFilteredRows(rq);
                Number totTrfQty=new Number(0);
                if (trfItmRw[0].getAttribute("TotTrfQty") != null)
                totTrfQty = (Number)trfItmRw[0].getAttribute("TotTrfQty");
                Number totTrfQtyBs=new Number(0);
                if (trfItmRw[0].getAttribute("TotTrfQtyBs") != null)
                totTrfQtyBs = (Number)trfItmRw[0].getAttribute("TotTrfQtyBs");
                Number TrfQty=new Number(0);
                if (trfItmRw[0].getAttribute("TrfQty") != null)
                TrfQty = (Number)trfItmRw[0].getAttribute("TrfQty");
                Number TrfQtyBs=new Number(0);
                if (trfItmRw[0].getAttribute("TrfQtyBs") != null)
                TrfQtyBs = (Number)trfItmRw[0].getAttribute("TrfQtyBs");
                Number rcptQty = new Number(0);
                if (currItm.getAttribute("RcptQty") != null)
                rcptQty = (Number)currItm.getAttribute("RcptQty");
                Number rcptQtyBs = new Number(0);
                if (currItm.getAttribute("RcptQtyBs") != null)
                rcptQtyBs = (Number)currItm.getAttribute("RcptQtyBs");
                trfItmRw[0].setAttribute("TrfQty",rcptQty.add(TrfQty));
                trfItmRw[0].setAttribute("TrfQtyBs",rcptQtyBs.add(TrfQtyBs));
                trfItmRw[0].setAttribute("TotTrfQty",totTrfQty.subtract(rcptQty));
                trfItmRw[0].setAttribute("TotTrfQtyBs",totTrfQtyBs.subtract(rcptQtyBs));
              }
            // Each item is removed after its bookkeeping; source types other than PO and transfer
            // are removed without adjustment.
            currItm.remove();
        }
        rsi.closeRowSetIterator();
        // The source row goes only after all its items, then both instances are re-queried.
        srcRw.remove();
        getMmMtlGeItm().executeQuery();
        getMmMtlGeSrc().executeQuery();
        _log.info("Delete docNo=="+docNo+"==No of child rows--"+count);
    }

    /**
     * This function is to find whether the receipt is having RcptQty as 0 lines for remaning source or not.
     * @param CldId
     * @param slocId
     * @param OrgId
     * @param whId
     * @return
     */
    public HashSet checkForRcvdQtyPresent(String CldId,Integer slocId,String OrgId,String whId){
        // Collects the display numbers of source documents that have a header line with both
        // RcptQty and ReturnQty at 0, meaning nothing was received or returned on that line. The
        // HashSet removes duplicates when one document has several such lines.
        Row curGe=getMmMtlGe().getCurrentRow();
        Integer docType=(Integer)curGe.getAttribute("TransSourceDocType");
        // A null warehouse is matched as "0", the value setTxnIdForCurrentRow stores when the flag
        // is "N".
        if(whId==null)
        whId="0";
        String docId=curGe.getAttribute("DocId").toString();
        RowQualifier rq=new RowQualifier(getMmMtlGeItm1());
        rq.setWhereClause("CldId='"+CldId+"' and SlocId="+slocId+" and OrgId='"+OrgId+"' and WhId='"+whId+"' and DocId='"+docId+"'");
        Row[] filRw=getMmMtlGeItm1().getFilteredRows(rq);
        Number zero=new Number(0);
        HashSet<String> h=new HashSet<String>();
        for(Row rw:filRw){
            Number rcptQty=(Number)rw.getAttribute("RcptQty");
            Number retQty=(Number)rw.getAttribute("ReturnQty");
            if(rcptQty.compareTo(zero)==0&& retQty.compareTo(zero)==0){
            // The header's type decides the label for every line: AuthPoNo for PO, TrfNo for
            // transfer, the raw DocIdSrc for WPO. Other types add nothing.
            if(docType.compareTo(SOURCE_DOC_TYPE_PO)==0){
            Row[] r = getLovPoNo().getFilteredRows("DocId", rw.getAttribute("DocIdSrc").toString());
            if(r.length>0)
            h.add(r[0].getAttribute("AuthPoNo").toString());
            }
            else if(docType.compareTo(SOURCE_DOC_TYPE_TRFO)==0){
            Row[] r=getLovTransferOrder().getFilteredRows("DocId",rw.getAttribute("DocIdSrc").toString());
            if(r.length>0)
            h.add(r[0].getAttribute("TrfNo").toString());
            }
            else if(docType.compareTo(SOURCE_DOC_TYPE_WPO)==0)
            h.add(rw.getAttribute("DocIdSrc").toString());
            }
        }
        _log.info("HashSet--"+h);
        return h;
    }

    /**
     * This function is to delete item which is having RcptQty as 0.
     * @param CldId
     * @param slocId
     * @param OrgId
     * @param whId
     */
    public void deleteItemsNonRecvd(String CldId,Integer slocId,String OrgId,String whId){
        // Two passes: first every header line with RcptQty 0 is removed, then every source row
        // left with no line is removed.
        Row curRcpt=getMmMtlGe().getCurrentRow();
        String docId=curRcpt.getAttribute("DocId").toString();
        RowQualifier rq=new RowQualifier(getMmMtlGeItm1());
        rq.setWhereClause("CldId='"+CldId+"' and SlocId="+slocId+" and OrgId='"+OrgId+"' and WhId='"+whId+"' and DocId='"+docId+"'");
        Row[] filRw=getMmMtlGeItm1().getFilteredRows(rq);
        Number zero=new Number(0);
        for(Row rw:filRw){
            Number rcptQty=(Number)rw.getAttribute("RcptQty");
            if(rcptQty.compareTo(zero)==0){
            rw.remove();
            _log.info("Row Deleted");
            }
        }
        // Both item instances are re-queried before the second pass.
        getMmMtlGeItm1().executeQuery();
        getMmMtlGeItm().executeQuery();
        // Only source rows in the current range of MmMtlGeSrc are checked.
        Row[] srcRw=getMmMtlGeSrc().getAllRowsInRange();
        for(Row srw:srcRw){
            RowQualifier rrq=new RowQualifier(getMmMtlGeItm1());
            rrq.setWhereClause("CldId='"+CldId+"' and SlocId="+slocId+" and OrgId='"+OrgId+"' and WhId='"+whId+"' and DocId='"+docId+"' and DocIdSrc='"+srw.getAttribute("DocIdSrc").toString()+"'");
            Row[] itmRw=getMmMtlGeItm1().getFilteredRows(rrq);
            if(itmRw.length==0)
                srw.remove();
        }
        getMmMtlGeSrc().executeQuery();
    }

    /**
     * Container's getter for MmMtlGeItm1.
     * @return MmMtlGeItm1
     */
    public MmMtlGeItmVOImpl getMmMtlGeItm1() {
        // Cast to the project's item view object class. Methods that act on the whole header
        // filter this instance by DocId, while line edits use MmMtlGeItm's current row.
        return (MmMtlGeItmVOImpl) findViewObject("MmMtlGeItm1");
    }

    /**
     * This function will check whether the same item with same UOM could be added or not.
     * @param itmNm
     * @param uomId
     * @return
     */
    public String checkItmDuplicate(String itmNm,String uomId){
        // Only WPO and WSO receipts, where items are added by hand, are checked for duplicates;
        // every other type gets "N".
        Row srcRw=getMmMtlGeSrc().getCurrentRow();
        Integer type=Integer.parseInt(getMmMtlGe().getCurrentRow().getAttribute("TransSourceDocType").toString());
        _log.info("Rcpt TYpe:"+type);
        if(!type.equals(SOURCE_DOC_TYPE_WPO)&&!type.equals(SOURCE_DOC_TYPE_WSO)){
            _log.info("Others itm Dup check");
            return "N";
        }
        else if(srcRw!=null){
            // Returns "Y" when the current source already holds a line for the same item (found by
            // description) and UOM under schedule 0. An unknown description, or no current source
            // row, gives "N".
            String docIdsrc=srcRw.getAttribute("DocIdSrc").toString();
        RowQualifier rq=new RowQualifier(getMmMtlGeItm());
        Row[] itms=getLovItmId().getFilteredRows("ItmDesc",itmNm);
        _log.info("NO.OF ITEMS : "+itms.length);
        if(itms.length==0)
            return "N";
        rq.setWhereClause("DocIdSrc='"+docIdsrc+"' and DlvSchdlNo=0 and ItmId='"+itms[0].getAttribute("ItmId")+"' and  ItmUom='"+uomId+"'");
        Row[] filRw=getMmMtlGeItm().getFilteredRows(rq);
        if(filRw.length>0)
            return "Y";
            else return "N";
        }
        else return "N";
    }

    public String isDocumentPresent(){
       // "Y" when at least one source row exists, for example a count of 3; "N" for 0.
       Integer count= getMmMtlGeSrc().getRowCount();
        if(count.compareTo(0)==1)
        return "Y";
        else
        return "N";
    }

    /**
     * Container's getter for ViewMMPrf.
     * @return ViewMMPrf
     */
    public ViewObjectImpl getViewMMPrf() {
        return (ViewObjectImpl) findViewObject("ViewMMPrf");
    }

    public void setStatusforGe(String stat){
        // Maps "Y" to 298, "N" to 297 and "R" to 299 in GeStatus. Any other value, or no current
        // header, changes nothing; a null stat fails at the first equals.
        Row cur=getMmMtlGe().getCurrentRow();
        if(stat.equals("Y"))
        {
        if(cur!=null)
        {
            cur.setAttribute("GeStatus",298);
        }
        }
        else if(stat.equals("N"))
                {
                if(cur!=null)
                {
                    cur.setAttribute("GeStatus",297);
                }
                }
        else if(stat.equals("R"))
                        {
                        if(cur!=null)
                        {
                            cur.setAttribute("GeStatus",299);
        
                        }
                        }
        
        }


    /**
     * "Y" marks every header line as fully returned; "N" marks every line as fully received again;
     * any other flag does nothing.
     */
    public void returnGe(String Flg){
        if("Y".equals(Flg)){
            Row currGe=getMmMtlGe().getCurrentRow();
            String docId=currGe.getAttribute("DocId").toString();
            Row[] filRw= getMmMtlGeItm1().getFilteredRows("DocId", docId);
            for(Row rw:filRw){
                // For PO receipts the line's current RcptQty is released from TmpRcptQty before
                // RcptQty is zeroed below. For example, TmpRcptQty 50 and RcptQty 15 become 35.
                // This step must stay ahead of the zeroing.
                if(((Integer)currGe.getAttribute("TransSourceDocType")).equals(SOURCE_DOC_TYPE_PO)){
                    RowQualifier rq = new RowQualifier(getMMDraftPoDlvSchdl());
                    rq.setWhereClause("CldId='"+rw.getAttribute("CldId")+"' and SlocId="+rw.getAttribute("SlocId")+" and OrgId='"+rw.getAttribute("OrgId")+"' and DocId='"+rw.getAttribute("DocIdSrc")+"' and ItmId='"+rw.getAttribute("ItmId")+"' and WhId='"+rw.getAttribute("WhId")+"' and ItmUom='"+rw.getAttribute("ItmUom")+"' and DlvSchdlNo="+rw.getAttribute("DlvSchdlNo"));
                    Row[] dsRow = getMMDraftPoDlvSchdl().getFilteredRows(rq);
                    if (dsRow.length > 0) {
                        Number tmpQty = new Number(0);
                        if (dsRow[0].getAttribute("TmpRcptQty") != null)
                            tmpQty = (Number)dsRow[0].getAttribute("TmpRcptQty");
                        Number rcptQty = new Number(0);
                        if (rw.getAttribute("RcptQty") != null)
                            rcptQty = (Number)rw.getAttribute("RcptQty");
                        dsRow[0].setAttribute("TmpRcptQty", tmpQty.subtract(rcptQty));
                    }
                }
                // Missing DlvQty counts as 0 and a missing factor as 1. For example, DlvQty 20 and
                // factor 2 give ReturnQty 20 and ReturnQtyBs 40, with all receipt quantities 0.
                Number dlvqty=(Number)rw.getAttribute("DlvQty");
                _log.info("DElivry qty="+dlvqty);
                Number uomfctr=(Number)rw.getAttribute("UomConvFctr");
                if(dlvqty==null)
                    dlvqty=new Number(0);
                if(uomfctr==null)
                    uomfctr=new Number(1);
                rw.setAttribute("TotRcptQty",new Number(0));
                rw.setAttribute("TotRcptQtyBs",new Number(0));
                rw.setAttribute("RcptQtyBs",new Number(0));
                rw.setAttribute("RcptQty",new Number(0));
                rw.setAttribute("ReturnQtyBs",dlvqty.multiply(uomfctr));
                rw.setAttribute("ReturnQty",dlvqty);
                }
            getMmMtlGeItm1().executeQuery();
            getMmMtlGeItm().executeQuery();
            }
        else if("N".equals(Flg)){
        Row currGe=getMmMtlGe().getCurrentRow();
        String docId=currGe.getAttribute("DocId").toString();
            Row[] filRw= getMmMtlGeItm1().getFilteredRows("DocId", docId);
            for(Row rw:filRw){
                // Restores receipt from delivery: RcptQty and TotRcptQty become DlvQty, base
                // values DlvQty times the factor, and returns go to 0.
                Number dlvqty=(Number)rw.getAttribute("DlvQty");
                Number uomfctr=(Number)rw.getAttribute("UomConvFctr");
                if(dlvqty==null)
                    dlvqty=new Number(0);
                if(uomfctr==null)
                    uomfctr=new Number(1);
                rw.setAttribute("TotRcptQty",dlvqty);
                rw.setAttribute("TotRcptQtyBs",dlvqty.multiply(uomfctr));
                rw.setAttribute("RcptQty",dlvqty);
                rw.setAttribute("RcptQtyBs",dlvqty.multiply(uomfctr));
                rw.setAttribute("ReturnQty",new Number(0));
                rw.setAttribute("ReturnQtyBs",new Number(0));
                // For PO receipts DlvQty is added to TmpRcptQty. For example, 35 plus 20 gives 55.
                if(((Integer)currGe.getAttribute("TransSourceDocType")).equals(SOURCE_DOC_TYPE_PO)){
                RowQualifier rq = new RowQualifier(getMMDraftPoDlvSchdl());
                rq.setWhereClause("CldId='"+rw.getAttribute("CldId")+"' and SlocId="+rw.getAttribute("SlocId")+" and OrgId='"+rw.getAttribute("OrgId")+"' and DocId='"+rw.getAttribute("DocIdSrc")+"' and ItmId='"+rw.getAttribute("ItmId")+"' and WhId='"+rw.getAttribute("WhId")+"' and ItmUom='"+rw.getAttribute("ItmUom")+"' and DlvSchdlNo="+rw.getAttribute("DlvSchdlNo"));
                Row[] dsRow = getMMDraftPoDlvSchdl().getFilteredRows(rq);
                    if (dsRow.length > 0) {
                    Number tmpQty = new Number(0);
                    if (dsRow[0].getAttribute("TmpRcptQty") != null)
                    tmpQty = (Number)dsRow[0].getAttribute("TmpRcptQty");
                    dsRow[0].setAttribute("TmpRcptQty", tmpQty.add(dlvqty));
                    }
                }
            }
            getMmMtlGeItm1().executeQuery();
            getMmMtlGeItm().executeQuery();

        }
        }


/*
 * This function should be checking if Fy is open in the current Date.
 */
    public boolean isFYOpenForCurrentDate(String cldId, String orgId, Timestamp dt){
        // ck starts as "A", so any outcome other than the status function returning "N" yields
        // false.
        StringBuffer ck=new StringBuffer("A");
        Integer fyId=0;
        try
        {
         // A failure here adds a JSF error message and leaves fyId at 0; the status check below
         // then runs with year 0.
         fyId=(Integer)callStoredFunction(Types.INTEGER, "APP.GET_ORG_FY_ID(?,?,?)", new Object[] {cldId,orgId,dt});
        }
        catch(Exception e){
           FacesMessage message = new FacesMessage("There have been an error in calling function 'APP.GET_ORG_FY_ID' !");
           message.setSeverity(FacesMessage.SEVERITY_ERROR);
           FacesContext.getCurrentInstance().addMessage(null, message);
            e.printStackTrace();
        }
        // A year id of -1 returns false at once without asking for the year status.
        if(fyId==-1)
        {
            return false;
        }
        else
        {
        try
        {
            // APP.PKG_APP.CHK_ORG_FY_STAT gets orgId, the year id, "FY" and "Y". Its string result
            // replaces ck, and a failure leaves ck as "A" after adding a JSF error message.
            ck=new StringBuffer(callStoredFunction(Types.VARCHAR, "APP.PKG_APP.CHK_ORG_FY_STAT(?,?,?,?)", new Object[] {orgId,fyId,"FY","Y"}).toString());

        }
        catch(Exception e){
            FacesMessage message = new FacesMessage("There have been an error in calling function 'APP.CHK_ORG_FY_STAT' !");
           message.setSeverity(FacesMessage.SEVERITY_ERROR);
           FacesContext.getCurrentInstance().addMessage(null, message);
            e.printStackTrace();
        }
        }

System.out.println("FY IS "+fyId+" FY OPEN/CLOSE CHECK :"+ck);
        // Only a status of "N" gives true. For example, year 12 with status "N" returns true, and
        // status "Y" returns false.
        if(ck.toString().equals("N"))
       {
            return true;
        }
        else{
            return false;
            }
       }//isFYOpenForCurrentDate ends

    /**
     * Container's getter for LovUomVw.
     * @return LovUomVw
     */
    public ViewObjectImpl getLovUomVw() {
        return (ViewObjectImpl) findViewObject("LovUomVw");
    }

    /**
     * Container's getter for LovTrfWhVw.
     * @return LovTrfWhVw
     */
    public ViewObjectImpl getLovTrfWhVw() {
        return (ViewObjectImpl) findViewObject("LovTrfWhVw");
    }

    /**
     * Container's getter for LovTrfWhVw1.
     * @return LovTrfWhVw1
     */
    public ViewObjectImpl getLovTrfWhVw1() {
        return (ViewObjectImpl) findViewObject("LovTrfWhVw1");
    }
    
    public String checkRetQty()
    {
        // Returns "Y" at the first header line whose ReturnQty is 0 or null, or whose RcptQty is
        // above 0. It returns "N" only when every line has a nonzero return and no positive
        // receipt, or when there are no lines.
        String chk="N";
        Row currGe=getMmMtlGe().getCurrentRow();
        String docId=currGe.getAttribute("DocId").toString();
            Row[] filRw= getMmMtlGeItm1().getFilteredRows("DocId", docId);
            for(Row rw:filRw){
                Number dlvqty=(Number)rw.getAttribute("DlvQty");
                Number uomfctr=(Number)rw.getAttribute("UomConvFctr");
                if(dlvqty==null)
                    dlvqty=new Number(0);
                if(uomfctr==null)
                    uomfctr=new Number(0);
                dlvqty.multiply(uomfctr);
                Number rcpt=(Number)rw.getAttribute("RcptQty");
                Number ret=new Number(0);
                if(rw.getAttribute("ReturnQty")!=null)
                     ret=(Number)rw.getAttribute("ReturnQty");
                  if(ret.compareTo(new Number(0))==0 ||rcpt.compareTo(new Number(0))>0)
                      return "Y";
            }
        return chk;
    }

    public String chkToleranceQty(String orgId,Integer SlocId,String CldId){
        // Returns the ChkDlvQtyTlrnc setting of the first matching ViewMMPrf row, or "N" when
        // there is no preference row.
        String chk="N";
        RowQualifier rq=new RowQualifier(getViewMMPrf());
        rq.setWhereClause("OrgId='"+orgId+"' and SlocId="+SlocId+" and CldId='"+CldId+"'");
        Row[] r= getViewMMPrf().getFilteredRows(rq);
        if(r.length>0){
        chk=r[0].getAttribute("ChkDlvQtyTlrnc").toString();
        }
        return chk;
    }
    
    public String validateToleranceQty(String CldId,Integer SlocId, String OrgId ,String p_itm_id,Number rcpt_qty)
    {
        // Uses the current item's DocIdSrc and DlvSchdlNo with the given item and quantity. The
        // function result is turned into a string and back, so Integer and BigDecimal results are
        // both accepted, and the code is returned as text.
        Row cur=getMmMtlGeItm().getCurrentRow();
        Integer ret=Integer.parseInt(callStoredFunction(Types.INTEGER,
                                                         "mm_chk_tlrnc_qty (?,?,?,?,?,?,?)",
                                                         new Object[] { CldId, SlocId, OrgId, cur.getAttribute("DocIdSrc").toString(),Integer.parseInt(cur.getAttribute("DlvSchdlNo").toString()),p_itm_id,rcpt_qty }).toString());
        _log.info("ret valid value:"+ret);
        return ret.toString();
    }


    public void DeleteGE(){
        // Removes the current header from the view object; nothing here commits the transaction.
        getMmMtlGe().removeCurrentRow();

    }

    public String checkNoOfDocument(){
        // "Y" only when exactly one source row exists; zero or several give "N".
        if(getMmMtlGeSrc().getRowCount()==1)
            return "Y";
            else
            return "N";

    }

    /**
     * Same collection as checkForRcvdQtyPresent, but the test is DlvQty equal to 0 instead of zero
     * receipt and return.
     */
    public HashSet chkdlvryQtyForItem(String CldId,Integer slocId,String OrgId,String whId){
        Row curGe=getMmMtlGe().getCurrentRow();
        Integer docType=(Integer)curGe.getAttribute("TransSourceDocType");
        if(whId==null)
        whId="0";
        String docId=curGe.getAttribute("DocId").toString();
        RowQualifier rq=new RowQualifier(getMmMtlGeItm1());
        rq.setWhereClause("CldId='"+CldId+"' and SlocId="+slocId+" and OrgId='"+OrgId+"' and WhId='"+whId+"' and DocId='"+docId+"'");
        Row[] filRw=getMmMtlGeItm1().getFilteredRows(rq);
        Number zero=new Number(0);
        HashSet<String> h=new HashSet<String>();
        for(Row rw:filRw){
            Number dlvQty=(Number)rw.getAttribute("DlvQty");
            if(dlvQty.compareTo(zero)==0){
            if(docType.compareTo(SOURCE_DOC_TYPE_PO)==0){
            Row[] r = getLovPoNo().getFilteredRows("DocId", rw.getAttribute("DocIdSrc").toString());
            if(r.length>0)
            h.add(r[0].getAttribute("AuthPoNo").toString());
            }
            else if(docType.compareTo(SOURCE_DOC_TYPE_TRFO)==0){
            Row[] r=getLovTransferOrder().getFilteredRows("DocId",rw.getAttribute("DocIdSrc").toString());
            if(r.length>0)
            h.add(r[0].getAttribute("TrfNo").toString());
            }
            else if(docType.compareTo(SOURCE_DOC_TYPE_WPO)==0)
            h.add(rw.getAttribute("DocIdSrc").toString());
            }
        }
        _log.info("HashSet--"+h);
        return h;
    }

    /**
     * Container's getter for LovCust1.
     * @return LovCust1
     */
    public ViewObjectImpl getLovCust1() {
        return (ViewObjectImpl) findViewObject("LovCust1");
    }

/**
 * CPO counterpart of populateGeItmfromPo. It has no schedule: lines come from MMCpoItm, the source
 * row uses schedule 0 and CpoId as its displayed number, and no reservation is made.
 */
public Integer populateGeItmfromCPo() {
        ViewObjectImpl geVo=getMmMtlGe();
        ViewObjectImpl gesrc=getMmMtlGeSrc();
        ViewObjectImpl itmVo=getMmMtlGeItm();
        Row currGe=geVo.getCurrentRow();
        Integer no_of_row=0;
        String CldId=currGe.getAttribute("CldId").toString();
        Integer SlocId=(Integer)currGe.getAttribute("SlocId");
        String OrgId=currGe.getAttribute("OrgId").toString();
        Integer currency=null;
            if(currGe.getAttribute("CurrIdSp")!=null)
            currency=(Integer)currGe.getAttribute("CurrIdSp");
        
        RowQualifier rq=new RowQualifier(getMMCpoItm());
        rq.setWhereClause("DocId='"+currGe.getAttribute("TransSourceDocId").toString()+"' and SlocId="+SlocId+" and OrgId='"+OrgId+"' and CldId='"+CldId+"'");
          Row[] scdlRw=getMMCpoItm().getFilteredRows(rq);
          _log.info("No of Rows--"+scdlRw.length);
          no_of_row=scdlRw.length;
          if(scdlRw.length>0){
              Row srcRow=gesrc.createRow();
              srcRow.setAttribute("DocTypeSrc",SOURCE_DOC_TYPE_CPO);
              _log.info("TransSourceDocNo in AM: " + currGe.getAttribute("TransSourceDocNo").toString());
              Row[] r = getLovCpoNo().getFilteredRows("DocId", currGe.getAttribute("TransSourceDocId").toString());
              srcRow.setAttribute("TxnIdSrcDisp", r[0].getAttribute("CpoId").toString());
              srcRow.setAttribute("DocIdSrc",currGe.getAttribute("TransSourceDocId").toString());
               srcRow.setAttribute("DocDtSrc",currGe.getAttribute("TransSourceDocDt"));
              srcRow.setAttribute("DlvSchdlNo",0);
              gesrc.insertRow(srcRow);
                  for(Row curr:scdlRw){
                      Row itmRw=itmVo.createRow();
                      itmRw.setAttribute("ItmId",curr.getAttribute("ItmId"));
                      itmRw.setAttribute("ItmUom",curr.getAttribute("ItmUom"));
                      Row[] itms=getLovItmId().getFilteredRows("ItmId",(curr.getAttribute("ItmId")));
                      itmRw.setAttribute("ItmUomBs",itms[0].getAttribute("UomBasic").toString());
                      Number fct=getUomConvFctr(currGe.getAttribute("CldId").toString(),Integer.parseInt(currGe.getAttribute("SlocId").toString()),currGe.getAttribute("OrgId").toString(),curr.getAttribute("ItmId").toString(),curr.getAttribute("ItmUom").toString(),itms[0].getAttribute("UomBasic").toString());
                      // Every quantity equals the ordered quantity. For example, OrdQty 8 with
                      // factor 6 gives 8 and 48 for each pair, and returns start at 0. A null
                      // OrdQty fails at multiply.
                      Number ordQty=(Number)curr.getAttribute("OrdQty");
                      itmRw.setAttribute("UomConvFctr",fct);
                      itmRw.setAttribute("DlvQty",ordQty);
                      itmRw.setAttribute("DlvQtyBs",ordQty.multiply(fct));
                      itmRw.setAttribute("PendQty",ordQty);
                      itmRw.setAttribute("PendQtyBs",ordQty.multiply(fct));
                      itmRw.setAttribute("RcptQty",ordQty);
                      itmRw.setAttribute("RcptQtyBs",ordQty.multiply(fct));
                      itmRw.setAttribute("TotRcptQty",ordQty);
                      itmRw.setAttribute("TotRcptQtyBs",ordQty.multiply(fct));
                      itmRw.setAttribute("ReturnQty",new Number(0));
                      itmRw.setAttribute("ReturnQtyBs",new Number(0));
                      itmRw.setAttribute("DocIdSrc",currGe.getAttribute("TransSourceDocId").toString());
                      itmRw.setAttribute("DocDtSrc",new Timestamp(System.currentTimeMillis()));
                      itmVo.insertRow(itmRw);
                  }
              // Clears the selection fields and restores the saved currency, as the PO path does.
              currGe.setAttribute("TransSourceDocDt",null);
              currGe.setAttribute("TransSourceDocNo",null);
              currGe.setAttribute("TransSchdlNo",null);
              currGe.setAttribute("CurrIdSp",currency);
          }
        gesrc.executeQuery();
        itmVo.executeQuery();
        return no_of_row;
    }

    /**
     * Container's getter for MMCpoItm.
     * @return MMCpoItm
     */
    public ViewObjectImpl getMMCpoItm() {
        return (ViewObjectImpl) findViewObject("MMCpoItm");
    }

    /**
     * Container's getter for MMDraftPoDlvSchdl.
     * @return MMDraftPoDlvSchdl
     */
    public ViewObjectImpl getMMDraftPoDlvSchdl() {
        return (ViewObjectImpl) findViewObject("MMDraftPoDlvSchdl");
    }

    /**
     * Re-derives RcptQtyBs of the current item row as the new quantity times its factor (default
     * 1). It also shifts the matching schedule line's TmpRcptQty by new minus old, with null read
     * as 0. For example, TmpRcptQty 30, old 10 and new 25 give 45.
     */
    public void updateTxnQty(Number oldRcptQty,Number newRcptQty){
        Number oldQty=new Number(0);
        Number newQty=new Number(0);
        if(oldRcptQty!=null)
            oldQty=oldRcptQty;
        if(newRcptQty!=null)
            newQty=newRcptQty;
        Row curr=getMmMtlGeItm().getCurrentRow();
        Number fctr=new Number(1);
        if(curr.getAttribute("UomConvFctr")!=null)
            fctr=(Number)curr.getAttribute("UomConvFctr");
        curr.setAttribute("RcptQtyBs",newQty.multiply(fctr));
        RowQualifier rq = new RowQualifier(getMMDraftPoDlvSchdl());
        rq.setWhereClause("CldId='"+curr.getAttribute("CldId")+"' and SlocId="+curr.getAttribute("SlocId")+" and OrgId='"+curr.getAttribute("OrgId")+"' and DocId='"+curr.getAttribute("DocIdSrc")+"' and ItmId='"+curr.getAttribute("ItmId")+"' and WhId='"+curr.getAttribute("WhId")+"' and ItmUom='"+curr.getAttribute("ItmUom")+"' and DlvSchdlNo="+curr.getAttribute("DlvSchdlNo"));
        Row[] dsRow = getMMDraftPoDlvSchdl().getFilteredRows(rq);
        // No matching schedule line means only RcptQtyBs changes.
        if (dsRow.length > 0) {
        Number tmpQty = new Number(0);
        if (dsRow[0].getAttribute("TmpRcptQty") != null)
        tmpQty = (Number)dsRow[0].getAttribute("TmpRcptQty");
        dsRow[0].setAttribute("TmpRcptQty", tmpQty.subtract(oldQty).add(newQty));
        }
        }

    /**
     * "Y" when the current item's PendQty (null as 0) is at least rcptQty. For example, PendQty 70
     * with 80 gives "N", and with 70 gives "Y".
     */
    public String validatePoRcptQty(Number rcptQty){
        Number pendqty=new Number(0);
        if(getMmMtlGeItm().getCurrentRow().getAttribute("PendQty")!=null)
        pendqty=(Number)getMmMtlGeItm().getCurrentRow().getAttribute("PendQty");
        if(pendqty.compareTo(rcptQty)>=0)
            return "Y";
        else
            return "N";
        }

    public String chkToleranceDays(String orgId,Integer SlocId,String CldId){
        // Returns the ChkDlvSchdlTlrnc setting of the first matching ViewMMPrf row, or "N" when
        // none exists.
        String chk="N";
        RowQualifier rq=new RowQualifier(getViewMMPrf());
        rq.setWhereClause("OrgId='"+orgId+"' and SlocId="+SlocId+" and CldId='"+CldId+"'");
        Row[] r= getViewMMPrf().getFilteredRows(rq);
        _log.info("No. of Filtered Rows="+r.length);
        if(r.length>0){
        chk=r[0].getAttribute("ChkDlvSchdlTlrnc").toString();
        }
        _log.info("check="+chk);
        return chk;
        }
    
    public String validateToleranceDays(String CldId,Integer SlocId, String OrgId,String p_po_no,Timestamp p_rcpt_date)
    {
      // Schedule defaults to 1. The p_po_no argument is replaced by the header's TransSourceDocId
      // before the call, so the value passed in is ignored.
      Integer Schdlno=new Integer(1);
      Row curr=getMmMtlGe().getCurrentRow();
      if(curr.getAttribute("TransSchdlNo")!=null)
      Schdlno=(Integer)curr.getAttribute("TransSchdlNo");
      p_po_no=(String)curr.getAttribute("TransSourceDocId");
      Integer ret=Integer.parseInt(
                   callStoredFunction(Types.INTEGER,"mm.mm_chk_tlrnc_days (?,?,?,?,?,?)",
                             new Object[]{CldId, SlocId, OrgId, p_po_no,Schdlno,p_rcpt_date}).toString());
      _log.info("ret valid value:"+ret);
      return ret.toString();
     }
    
    /**
     * Compares only the date part of the schedule's DlvDt with the header's GeDt. For example,
     * 10:00 and 18:00 on the same day give "Y" and different days give "N". "P" is returned when
     * no schedule line matches or the date conversion fails.
     */
    public String chkDaysTolerance(){
        Integer Schdlno=new Integer(1);
        Row curr=getMmMtlGe().getCurrentRow();
        if(curr.getAttribute("TransSchdlNo")!=null)
        Schdlno=(Integer)curr.getAttribute("TransSchdlNo");
        RowQualifier rq = new RowQualifier(getMMDraftPoDlvSchdl());
        rq.setWhereClause("CldId='"+curr.getAttribute("CldId")+"' and SlocId="+curr.getAttribute("SlocId")+" and OrgId='"+curr.getAttribute("OrgId")+"' and DocId='"+curr.getAttribute("TransSourceDocId")+"' and "+
                          " WhId='"+curr.getAttribute("WhId")+"'"+" and  DlvSchdlNo="+Schdlno);
        _log.info("Query="+rq.getExprStr());
        Row[] dsRow = getMMDraftPoDlvSchdl().getFilteredRows(rq);
        _log.info("No. of filtered Rows="+dsRow.length);
        if(dsRow.length>0){
            Timestamp dlvDt=(Timestamp)dsRow[0].getAttribute("DlvDt");
            Timestamp rcptDt=(Timestamp)curr.getAttribute("GeDt");
            try{
                if(!dlvDt.dateValue().toString().equals(rcptDt.dateValue().toString())){
                return "N";
                }else {
                  return "Y";
                }
                }catch(SQLException e ){
                _log.info("Exception to cast timestamp to date.");
                return "P";
                }
        }
        else {
        return "P";
        }
    }

    /**
     * Evaluates any EL expression, for example "#{pageFlowScope.GLBL_APP_CLD_ID}", and returns its
     * text. The expression must resolve to a non-null value and a FacesContext must be current.
     */
    public String resolvEl(String data) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();

        ValueExpression valueExp =
            elFactory.createValueExpression(elContext, data, Object.class);
        return valueExp.getValue(elContext).toString();
    }
    
    /**
     * Differs from checkCurrCompatibility only in that the first source's PO alone must be found
     * in LovPoNo; the header's selected PO must then also be present for its currency to be read.
     */
    public String checkCurrCompatibilityABC(String OrgId,String CldId,Integer SlocId,String PoDocId){
            Integer count=getMmMtlGeSrc().getRowCount();
            Row currRc=getMmMtlGe().getCurrentRow();
            String rcptSrcDoc=currRc.getAttribute("TransSourceDocId").toString();
            _log.info("Count in curr compat-"+count);
            if(count.compareTo(new Integer(1))>=0)
            {
            Row rw=getMmMtlGeSrc().first();
            String docId=rw.getAttribute("DocIdSrc").toString();
                        Row[] filRw=getLovPoNo().getFilteredRows("DocId", docId);
                        Row[] poFilRw=getLovPoNo().getFilteredRows("DocId", rcptSrcDoc);
                        _log.info(docId+"Rows--"+filRw.length+"--"+poFilRw.length+"--"+PoDocId);
                        if(filRw.length>0)
                        {
                            Integer curr=Integer.parseInt(filRw[0].getAttribute("CurrIdSp").toString());
                            Integer currPo=Integer.parseInt(poFilRw[0].getAttribute("CurrIdSp").toString());
                            _log.info("Currency--"+curr+"--Currency Bs-"+currPo);
                            if(curr.equals(currPo))
                            {
                                        return "Y";
                            } else
                            return "N";
                        }else 
                            {
                            return "Y";
                            }
            } else {
            return "Y";}
            }

    public Integer getGESrcCount(){
        return getMmMtlGeSrc().getRowCount();
    }
    
    /**
     * Copies CurrIdSp from the first source's PO onto the header, matching LovPoNo on cloud,
     * location and organisation from page-flow scope. Nothing changes when there are no sources,
     * no match or a null currency.
     */
    public void setCurrIdSpInMtlGe(){
            Integer count=getMmMtlGeSrc().getRowCount();
            Row geR = getMmMtlGe().getCurrentRow();
            
            if(count.compareTo(new Integer(1))>=0)
            {
            Row rw=getMmMtlGeSrc().first();
            String docId=rw.getAttribute("DocIdSrc").toString();
                        _log.info(" docId  in table ----- "+docId);
            String paramOrgId=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
            String  paramHoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}");
            String paramCldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
            // GLBL_APP_SERV_LOC must hold an integer string or parseInt throws.
            Integer  paramSlocId=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));            
            RowQualifier rq = new RowQualifier(getLovPoNo());
            rq.setWhereClause("CldId='"+paramCldId+"' and SlocId="+paramSlocId+" and OrgId='"+paramOrgId+"' and DocId ='"+docId+"' ");
                Row[] r = getLovPoNo().getFilteredRows(rq);
                _log.info(rq.getExprStr()+ "  query    "+r.length);
                if(r.length>0 && r[0].getAttribute("CurrIdSp")!=null)
                    {
                    _log.info(r[0].getAttribute("PoId")+ "    Curr Id  ---  "+r[0].getAttribute("CurrIdSp"));
                    geR.setAttribute("CurrIdSp",r[0].getAttribute("CurrIdSp"));
                    }
           }
    }

    /**
     * Same as setCurrIdSpInMtlGe, but the source type picks LovPoNo for PO and LovCpoNo for CPO;
     * other types leave the header currency unchanged.
     */
    public void setCurrIdSpPoToMtlGe(Integer docType){
            Integer count=getMmMtlGeSrc().getRowCount();
            Row geR = getMmMtlGe().getCurrentRow();
            
            if(count.compareTo(new Integer(1))>=0)
            {
            Row rw=getMmMtlGeSrc().first();
            String docId=rw.getAttribute("DocIdSrc").toString();
                        _log.info(docType+" docId  in table ----- "+docId+"  fggfgf   "+docType.compareTo(SOURCE_DOC_TYPE_PO));
            String paramOrgId=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
            String  paramHoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}");
            String paramCldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
            Integer  paramSlocId=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
            if (docType.compareTo(SOURCE_DOC_TYPE_PO)==0){
                    RowQualifier rq = new RowQualifier(getLovPoNo());
                    rq.setWhereClause("CldId='"+paramCldId+"' and SlocId="+paramSlocId+" and OrgId='"+paramOrgId+"' and DocId ='"+docId+"' ");
                        Row[] r = getLovPoNo().getFilteredRows(rq);
                        _log.info(rq.getExprStr()+ "  query    "+r.length);
                        if(r.length>0 && r[0].getAttribute("CurrIdSp")!=null)
                            {
                            _log.info(r[0].getAttribute("PoId")+ "    Curr Id  ---  "+r[0].getAttribute("CurrIdSp"));
                            geR.setAttribute("CurrIdSp",r[0].getAttribute("CurrIdSp"));
                            }
            }
            if (docType.compareTo(SOURCE_DOC_TYPE_CPO)==0)
            {
                              RowQualifier rq = new RowQualifier(getLovCpoNo());
                              rq.setWhereClause("CldId='"+paramCldId+"' and SlocId="+paramSlocId+" and OrgId='"+paramOrgId+"' and DocId ='"+docId+"' ");
                                  Row[] r = getLovCpoNo().getFilteredRows(rq);
                                  _log.info(rq.getExprStr()+ "  query    "+r.length);
                                  if(r.length>0 && r[0].getAttribute("CurrIdSp")!=null)
                                      {
                                      _log.info(r[0].getAttribute("CpoId")+ "   cpo Curr Id  ---  "+r[0].getAttribute("CurrIdSp"));
                                      geR.setAttribute("CurrIdSp",r[0].getAttribute("CurrIdSp"));
                                      }
            }
           }
    }

    /**
     * Splits a total received quantity: RcptQty is capped at PendQty and any excess becomes
     * ReturnQty. For example, PendQty 70 and TotRcpt 85 give RcptQty 70 and ReturnQty 15; TotRcpt
     * 60 gives 60 and 0.
     */
    public void updtRcptRetnTmpRcptQty(Number TotRcpt){
        Number pendqty=new Number(0);
        if(getMmMtlGeItm().getCurrentRow().getAttribute("PendQty")!=null)
        pendqty=(Number)getMmMtlGeItm().getCurrentRow().getAttribute("PendQty");
        // The old RcptQty is read before it is overwritten so updateTxnQty can shift the
        // reservation by the difference. For example, old 70 and new 60 lower TmpRcptQty by 10.
        Number oldRcpt=(Number)getMmMtlGeItm().getCurrentRow().getAttribute("RcptQty");
        if(pendqty.compareTo(TotRcpt)<0)
        {
            getMmMtlGeItm().getCurrentRow().setAttribute("RcptQty",pendqty);
            updateTxnQty(oldRcpt,pendqty);
            getMmMtlGeItm().getCurrentRow().setAttribute("ReturnQty",TotRcpt.subtract(pendqty));
        }else{
            getMmMtlGeItm().getCurrentRow().setAttribute("RcptQty",TotRcpt);
            updateTxnQty(oldRcpt,TotRcpt);
            getMmMtlGeItm().getCurrentRow().setAttribute("ReturnQty",new Number(0));
            }
        }

    public void updtRcptQty(Number TotRcpt){
        // Sets RcptQty and clears ReturnQty without touching base quantities or the schedule
        // reservation.
        getMmMtlGeItm().getCurrentRow().setAttribute("RcptQty",TotRcpt);
        getMmMtlGeItm().getCurrentRow().setAttribute("ReturnQty",new Number(0));
        }

    /**
     * "Y" when the return does not exceed TotRcptQty (null as 0). For example, a return of 5
     * against 50 gives "Y", and 60 gives "N".
     */
    public String compTotRcptQty(Number RetQty){
        Number TotRcpt=new Number(0);
        if(getMmMtlGeItm().getCurrentRow().getAttribute("TotRcptQty")!=null)
        TotRcpt=(Number)getMmMtlGeItm().getCurrentRow().getAttribute("TotRcptQty");
        if(RetQty.compareTo(TotRcpt)<=0){
            return "Y";
        }else{
            return "N";
            }
        }

    public String callForValidateToleranceQty(String CldId,Integer SlocId, String OrgId ,String p_itm_id,Number retn_qty)
    {
        // Checks tolerance on the quantity left after the return. For example, TotRcptQty 50 and a
        // return of 5 check 45.
        Number TotRcpt=new Number(0);
        if(getMmMtlGeItm().getCurrentRow().getAttribute("TotRcptQty")!=null)
        TotRcpt=(Number)getMmMtlGeItm().getCurrentRow().getAttribute("TotRcptQty");
        Number rcpt_qty=TotRcpt.subtract(retn_qty);
        return validateToleranceQty(CldId,SlocId,OrgId,p_itm_id,rcpt_qty);
        }

    /**
     * New RcptQty is TotRcptQty minus the return. updateTxnQty runs first with the old value read
     * beforehand. For example, total 50, return 5 and old 50 set RcptQty to 45 and lower
     * TmpRcptQty by 5.
     */
    public void updtRcptTmpRcptQty(Number RetnQty){
        Number totRcptQty=new Number(0);
        if(getMmMtlGeItm().getCurrentRow().getAttribute("TotRcptQty")!=null)
        totRcptQty=(Number)getMmMtlGeItm().getCurrentRow().getAttribute("TotRcptQty");
        Number oldRcpt=(Number)getMmMtlGeItm().getCurrentRow().getAttribute("RcptQty");
        updateTxnQty(oldRcpt,totRcptQty.subtract(RetnQty));
        getMmMtlGeItm().getCurrentRow().setAttribute("RcptQty",totRcptQty.subtract(RetnQty));
        }

    /**
     * Container's getter for LovCurrency.
     * @return LovCurrency
     */
    public ViewObjectImpl getLovCurrency() {
        return (ViewObjectImpl) findViewObject("LovCurrency");
    }
}
