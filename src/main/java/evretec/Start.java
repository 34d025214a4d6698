/*
 * Runs the GE flow outside a web server. startRequest sets up a MyFaces mock request whose
 * pageFlowScope map holds the global ids, createAM opens a root application module from the
 * EvreTecAMLocal configuration, and newGe inserts a header row and gives it its ids. The calls
 * must come in that order: the header's FyId is set by setTxnIdForCurrentRow and then read by
 * getGeNo, and the line pull reads the Trans source fields set just before it. The test classes
 * reuse these same steps in their setup.
 */
package evretec;

import java.util.HashMap;
import java.util.Map;

import evretec.model.services.EvreTecAMImpl;

import oracle.jbo.Row;
import oracle.jbo.client.Configuration;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ViewObjectImpl;

import org.apache.myfaces.test.mock.MockApplication22;
import org.apache.myfaces.test.mock.MockExternalContext22;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockServletContext;

/**
 * The start: does the host's part (the request with the page-flow globals, the root AM) and what
 * the GE page does for a PO receipt, then prints the GE with its source and lines.
 */
public class Start {
    /** Sets up the request stand-in; its pageFlowScope holds the page-flow globals. */
    public static Map<String, Object> startRequest() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        MockFacesContext22 fc = new MockFacesContext22(
            new MockExternalContext22(new MockServletContext(), request, new MockHttpServletResponse()));
        fc.setApplication(new MockApplication22());
        Map<String, Object> pageFlowScope = new HashMap<>();
        // Location and user are Integers and the rest are Strings; the tests expect exactly these
        // values back, for instance WH01 as the search page's default warehouse and 1 as
        // TransUsrIdLogin.
        pageFlowScope.put("GLBL_APP_CLD_ID", "0000");
        pageFlowScope.put("GLBL_APP_SERV_LOC", 1);
        pageFlowScope.put("GLBL_APP_USR_ORG", "01");
        pageFlowScope.put("GLBL_HO_ORG_ID", "01");
        pageFlowScope.put("GLBL_APP_USR", 1);
        pageFlowScope.put("PARAM_USR_WH_ID", "WH01");
        // The same map object is returned, and the tests change entries in it after the AM exists;
        // derived attributes follow on their next read, e.g. TransOrgId turns from 01 to 02.
        request.setAttribute("pageFlowScope", pageFlowScope);
        return pageFlowScope;
    }

    public static EvreTecAMImpl createAM() {
        return (EvreTecAMImpl) Configuration.createRootApplicationModule("evretec.model.services.EvreTecAM",
                                                                         "EvreTecAMLocal");
    }

    /** A new GE header in warehouse WH01, as the GE page makes it. */
    public static Row newGe(EvreTecAMImpl am) {
        // insertRow makes the new row the header view object's current row, and
        // setTxnIdForCurrentRow acts on that current row rather than on the reference kept here,
        // so the insert has to come first.
        ViewObjectImpl ge = am.getMmMtlGe();
        Row row = ge.createRow();
        ge.insertRow(row);
        row.setAttribute("CldId", "0000");
        row.setAttribute("SlocId", 1);
        row.setAttribute("OrgId", "01");
        row.setAttribute("GeDt", new Timestamp(System.currentTimeMillis()));
        // The last flag "Y" copies WH01 into WhId ("N" would store "0"), and GeHeaderTest shows
        // that the same call also fills DocId, DocDt and FyId.
        am.setTxnIdForCurrentRow(1, "0000", 1, "01", "WH01", "Y");
        return row;
    }

    public static void main(String[] args) {
        startRequest();
        EvreTecAMImpl am = createAM();
        Row row = newGe(am);
        // getGeNo stores the number in GeNo, and a repeated call with the same arguments returns
        // the same number; the cast passes a null FyId through as null.
        am.getGeNo(1, "0000", "01", "WH01", (Integer) row.getAttribute("FyId"));
        row.setAttribute("TransSourceDocType", 266);
        row.setAttribute("TransSourceDocId", "PO0001");
        row.setAttribute("TransSourceDocNo", "PO/26/0001");
        row.setAttribute("TransSourceDocDt", new Timestamp(System.currentTimeMillis()));
        am.populateGeItmfromPo();
        print("GE", row, "DocId", "GeNo", "FyId", "WhId", "GeDt");
        for (Row src : am.getMmMtlGeSrc().getAllRowsInRange()) {
            print("  source", src, "DocTypeSrc", "TxnIdSrcDisp", "DocIdSrc", "DlvSchdlNo");
            for (Row itm : am.getMmMtlGeItm().getAllRowsInRange()) {
                print("    line", itm, "ItmId", "ItmUom", "UomConvFctr", "DlvQty", "RcptQty", "RcptQtyBs", "ItmUomBs");
            }
        }
    }

    /**
     * Builds one output line: the label, then a space and name=value for each attribute in the
     * given order, e.g. "GE GeNo=… FyId=2"; a null value prints as null.
     */
    private static void print(String what, Row row, String... attrs) {
        StringBuilder sb = new StringBuilder(what);
        for (String a : attrs) {
            sb.append(' ').append(a).append('=').append(row.getAttribute(a));
        }
        System.out.println(sb);
    }
}
