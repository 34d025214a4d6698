package evretec;

import java.util.Map;

import evretec.model.services.EvreTecAMImpl;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;

import org.junit.Before;

/** Sets up the request stand-in and the root AM as the start does, on the database stand-in. */
public abstract class GeTestSupport {
    protected Map<String, Object> pageFlowScope;
    protected EvreTecAMImpl am;

    @Before
    public void startAm() {
        pageFlowScope = Start.startRequest();
        am = Start.createAM();
    }

    /** A new GE with the page's choice of a source document put in its Trans fields. */
    protected Row newGe(int docType, String docId, String docNo, Integer schdlNo) {
        Row ge = Start.newGe(am);
        ge.setAttribute("TransSourceDocType", docType);
        ge.setAttribute("TransSourceDocId", docId);
        ge.setAttribute("TransSourceDocNo", docNo);
        ge.setAttribute("TransSchdlNo", schdlNo);
        return ge;
    }

    /** A new GE that has pulled schedule 1 of PO/26/0001 (lines ITM01 10 BAG, ITM02 15 NOS). */
    protected Row poGe() {
        Row ge = newGe(266, "PO0001", "PO/26/0001", null);
        am.populateGeItmfromPo();
        return ge;
    }

    /** Makes the line of that item current in the iterator and returns it. */
    protected static Row select(RowIterator rows, String itmId) {
        for (Row r = rows.first(); r != null; r = rows.next()) {
            if (itmId.equals(r.getAttribute("ItmId"))) {
                return r;
            }
        }
        throw new AssertionError("no line of " + itmId);
    }

    protected Number tmpRcptQty(String po, int schdl, String itm) {
        for (Row r : am.getMMDraftPoDlvSchdl().getFilteredRows("DocId", po)) {
            if (r.getAttribute("DlvSchdlNo").equals(schdl) && itm.equals(r.getAttribute("ItmId"))) {
                return (Number) r.getAttribute("TmpRcptQty");
            }
        }
        throw new AssertionError("no schedule line");
    }

    protected static Number n(int value) {
        return new Number(value);
    }
}
