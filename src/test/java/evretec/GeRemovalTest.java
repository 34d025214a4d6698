/*
 * Tests the paths that take things out of a GE. These cover deleting one source document and the
 * schedule or transfer quantities it gives back, and the before-save checks that report sources
 * whose lines hold nothing. They also cover returning the whole GE and undoing that, the status
 * codes, and deleting headers. The helpers build a transfer-order GE or add a second PO on top of
 * poGe from GeTestSupport. Each check reads the current source or line row, so tests move those
 * iterators before calling.
 */
package evretec;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import evretec.model.views.common.MmMtlGeVO;

import oracle.jbo.Row;

import org.junit.Test;

/** J10 remove a source document, J11 before-save checks, J12 return and status, J13 delete a GE. */
public class GeRemovalTest extends GeTestSupport {
    private Row toGe() {
        // LinkItemtoOrganisation runs after newGe has set TransSourceDocId to TO0001;
        // LineQuantityTest shows it only enables the order's items once that id is present, and
        // the transfer pull needs them enabled.
        Row ge = newGe(270, "TO0001", null, null);
        am.LinkItemtoOrganisation("0000", 1, "01", "01", 1);
        am.populateGeItmfromTrfOrd();
        return ge;
    }

    /**
     * Adds PO0002 as a second source under the header's existing type 266; TransSchdlNo is still
     * null, because the earlier pull cleared it.
     */
    private void pickPo0002(Row ge) {
        ge.setAttribute("TransSourceDocId", "PO0002");
        ge.setAttribute("TransSourceDocNo", "PO/26/0002");
        am.populateGeItmfromPo();
    }

    @Test
    public void removingPoSourceGivesBackTmpRcptQty() {
        Start.newGe(am);
        // isDocumentPresent is N until a source row exists. checkNoOfDocument is Y with one
        // source, N with two, and Y again after one of them is deleted.
        assertEquals("N", am.isDocumentPresent());
        poGe();
        assertEquals("Y", am.isDocumentPresent());
        assertEquals("Y", am.checkNoOfDocument());
        pickPo0002(am.getMmMtlGe().getCurrentRow());
        assertEquals("N", am.checkNoOfDocument());
        // deleteDocument acts on the current source row, so the iterator is moved onto PO0001
        // first; PO0001 is one of the two sources, so the loop stops on it.
        am.getMmMtlGeSrc().first();
        while (!"PO0001".equals(am.getMmMtlGeSrc().getCurrentRow().getAttribute("DocIdSrc"))) {
            am.getMmMtlGeSrc().next();
        }
        am.deleteDocument();
        assertEquals(1, am.getMmMtlGeSrc().getRowCount());
        assertEquals("PO0002", am.getMmMtlGeSrc().getCurrentRow().getAttribute("DocIdSrc"));
        assertEquals(1, am.getMmMtlGeItm1().getFilteredRows("DocIdSrc", "PO0001").length);
        // Giving back: PO0001's schedule held 10 for ITM01 and 20 for ITM02 after the pull, and
        // the lines had received 10 and 15, so the delete leaves 10 − 10 = 0 and 20 − 15 = 5.
        assertEquals(n(0), tmpRcptQty("PO0001", 1, "ITM01"));
        assertEquals(n(5), tmpRcptQty("PO0001", 1, "ITM02"));
        assertEquals("Y", am.checkNoOfDocument());
    }

    @Test
    public void removingToSourceGivesBackTrfQty() {
        toGe();
        am.deleteDocument();
        assertEquals("N", am.isDocumentPresent());
        assertEquals("N", am.checkNoOfDocument());
        Row toLine = am.getViewMMTrfOrdItm().getFilteredRows("ItmId", "ITM01")[0];
        // ITM01's transfer line gets its 2 BAG back, 100 in base units at factor 50, and its
        // running total TotTrfQty drops to 0.
        assertEquals(n(2), toLine.getAttribute("TrfQty"));
        assertEquals(n(100), toLine.getAttribute("TrfQtyBs"));
        assertEquals(n(0), toLine.getAttribute("TotTrfQty"));
    }

    @Test
    public void beforeSaveChecksOnTwoPos() {
        Row ge = poGe();
        pickPo0002(ge);
        // select finds the first ITM02 line in the current source's lines, which after pickPo0002
        // is PO0002's only line; with delivery and receipt both 0, both checks report that PO's
        // number.
        select(am.getMmMtlGeItm(), "ITM02").setAttribute("DlvQty", n(0));
        select(am.getMmMtlGeItm(), "ITM02").setAttribute("RcptQty", n(0));
        assertEquals(new HashSet<>(Arrays.asList("PO/26/0002")), am.checkForRcvdQtyPresent("0000", 1, "01", "WH01"));
        assertEquals(new HashSet<>(Arrays.asList("PO/26/0002")), am.chkdlvryQtyForItem("0000", 1, "01", "WH01"));
        am.getMmMtlGeSrc().first();
        // Back on PO0001, ITM01 with receipt 0 but return 10 still counts as received, so only one
        // source is reported. With the return at 0 as well, PO0001 is reported too, even though
        // its ITM02 line holds 15, so one empty line is enough to report a source.
        select(am.getMmMtlGeItm(), "ITM01").setAttribute("RcptQty", n(0));
        select(am.getMmMtlGeItm(), "ITM01").setAttribute("ReturnQty", n(10));
        assertEquals(1, am.checkForRcvdQtyPresent("0000", 1, "01", "WH01").size());
        select(am.getMmMtlGeItm(), "ITM01").setAttribute("ReturnQty", n(0));
        assertEquals(2, am.checkForRcvdQtyPresent("0000", 1, "01", "WH01").size());
        assertEquals("Y", am.checkRetQty());
        // deleteItemsNonRecvd removes the empty lines and drops PO0002, whose only line was empty,
        // leaving PO0001 with just ITM02.
        am.deleteItemsNonRecvd("0000", 1, "01", "WH01");
        assertEquals(1, am.getMmMtlGeSrc().getRowCount());
        assertEquals("PO0001", am.getMmMtlGeSrc().getCurrentRow().getAttribute("DocIdSrc"));
        assertEquals(1, am.getMmMtlGeItm().getRowCount());
        assertEquals("ITM02", am.getMmMtlGeItm().getCurrentRow().getAttribute("ItmId"));
    }

    @Test
    public void beforeSaveChecksOnToAndWithoutPo() {
        toGe();
        select(am.getMmMtlGeItm(), "ITM03").setAttribute("RcptQty", n(0));
        assertEquals(new HashSet<>(Arrays.asList("TO/26/0001")), am.checkForRcvdQtyPresent("0000", 1, "01", "WH01"));
        newGe(370, null, null, null);
        am.generateTempDocId(1, "0000", 1, "01", "WH01", 370);
        am.addItemToGe("Steel Rod", "NOS", n(0));
        String tempNo = am.getMmMtlGeSrc().getCurrentRow().getAttribute("DocIdSrc").toString();
        assertEquals(new HashSet<>(Arrays.asList(tempNo)), am.checkForRcvdQtyPresent("0000", 1, "01", "WH01"));
        assertEquals(new HashSet<>(Arrays.asList(tempNo)), am.chkdlvryQtyForItem("0000", 1, "01", "WH01"));
    }

    @Test
    public void returningWholeGeAndRestoringIt() {
        poGe();
        // "X" changes nothing, so checkRetQty stays Y. "Y" moves each line's receipt into return,
        // e.g. ITM01 10 BAG becomes ReturnQty 10 and ReturnQtyBs 500, and gives the schedule
        // quantities back. "N" restores both the receipts and the schedules.
        am.returnGe("X");
        assertEquals("Y", am.checkRetQty());
        am.returnGe("Y");
        Row bag = select(am.getMmMtlGeItm(), "ITM01");
        assertEquals(n(0), bag.getAttribute("RcptQty"));
        assertEquals(n(10), bag.getAttribute("ReturnQty"));
        assertEquals(n(500), bag.getAttribute("ReturnQtyBs"));
        assertEquals(n(0), tmpRcptQty("PO0001", 1, "ITM01"));
        assertEquals(n(5), tmpRcptQty("PO0001", 1, "ITM02"));
        assertEquals("N", am.checkRetQty());
        am.returnGe("N");
        assertEquals(n(10), bag.getAttribute("RcptQty"));
        assertEquals(n(0), bag.getAttribute("ReturnQty"));
        assertEquals(n(10), tmpRcptQty("PO0001", 1, "ITM01"));
        assertEquals(n(20), tmpRcptQty("PO0001", 1, "ITM02"));
    }

    @Test
    public void statusOfTheGe() {
        Row ge = Start.newGe(am);
        // The AM maps Y to 298, N to 297, and both R and X to 299. The view object's own
        // setStatusforGe gives 297 for R instead.
        String[][] amStatus = {{"Y", "298"}, {"N", "297"}, {"R", "299"}, {"X", "299"}};
        for (String[] s : amStatus) {
            am.setStatusforGe(s[0]);
            assertEquals(s[0], Integer.valueOf(s[1]), ge.getAttribute("GeStatus"));
        }
        MmMtlGeVO vo = (MmMtlGeVO) am.getMmMtlGe();
        vo.setStatusforGe("Y");
        assertEquals(298, ge.getAttribute("GeStatus"));
        vo.setStatusforGe("R");
        assertEquals(297, ge.getAttribute("GeStatus"));
    }

    @Test
    public void deletingTheCurrentGe() {
        Row ge = Start.newGe(am);
        // Two headers exist: the saved GE0001 and the new one. DeleteGE removes the current new
        // row, and the second call removes the remaining saved one.
        assertEquals(2, am.getMmMtlGe().getRowCount());
        am.DeleteGE();
        assertEquals(1, am.getMmMtlGe().getRowCount());
        assertEquals(0, am.getMmMtlGe().getFilteredRows("DocId", ge.getAttribute("DocId")).length);
        am.DeleteGE();
        assertEquals(0, am.getMmMtlGe().getRowCount());
    }
}
