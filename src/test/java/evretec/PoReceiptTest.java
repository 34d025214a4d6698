/*
 * Tests pulling PO and CPO schedules into a GE and the checks a page makes around that. It covers
 * which schedule is taken, the line and source rows created, and the schedule's TmpRcptQty. It
 * also covers the item pop-up filter, schedule and warehouse checks, currency matching between
 * sources, and the delivery-date and tolerance checks. Each check answers "Y"/"N" or "1"/"0", and
 * the tests pin the boundary between the two with neighbouring values drawn from the PO rows in
 * the database.
 */
package evretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import oracle.jbo.Row;
import oracle.jbo.domain.Timestamp;

import org.junit.Test;

/** J4 PO receipt, J6 CPO receipt, J9 tolerance checks. */
public class PoReceiptTest extends GeTestSupport {
    @Test
    public void pullingPoScheduleMakesSourceAndLines() {
        Row ge = newGe(266, "PO0001", "PO/26/0001", null);
        ge.setAttribute("CurrIdSp", 1);
        // The duplicate check is N before the pull and Y once the source row exists, both times
        // with a null fourth argument.
        assertEquals("N", am.checkForDuplicateDocNo("0000", 1, "01", null));
        // populateGeItmfromPo returns the number of lines it created: 2 for PO0001, 1 for PO0002
        // schedule 2, and 0 for a schedule that does not exist.
        assertEquals(Integer.valueOf(2), am.populateGeItmfromPo());
        Row src = am.getMmMtlGeSrc().getCurrentRow();
        assertEquals(266, src.getAttribute("DocTypeSrc"));
        assertEquals("PO/26/0001", src.getAttribute("TxnIdSrcDisp"));
        assertEquals(ge.getAttribute("DocId"), src.getAttribute("DocId"));
        assertEquals("WH01", src.getAttribute("WhId"));
        // With TransSchdlNo null the pull takes schedule 1.
        assertEquals(1, src.getAttribute("DlvSchdlNo"));
        assertEquals(2, am.getMmMtlGeItm().getRowCount());
        Row bag = select(am.getMmMtlGeItm(), "ITM01");
        assertEquals(n(50), bag.getAttribute("UomConvFctr"));
        assertEquals("KG", bag.getAttribute("ItmUomBs"));
        // ITM01 is 10 BAG at factor 50 to KG, so each quantity and its Bs twin read 10 and 500.
        for (String q : new String[] {"DlvQty", "PendQty", "RcptQty", "TotRcptQty"}) {
            assertEquals(q, n(10), bag.getAttribute(q));
            assertEquals(q, n(500), bag.getAttribute(q + "Bs"));
        }
        assertEquals(n(15), select(am.getMmMtlGeItm(), "ITM02").getAttribute("RcptQty"));
        assertEquals(n(10), tmpRcptQty("PO0001", 1, "ITM01"));
        // The schedule rises by the received amount: ITM02 shows 20 after receiving 15, so it held
        // 5 before, which matches what a removal gives back.
        assertEquals(n(20), tmpRcptQty("PO0001", 1, "ITM02"));
        // A pull clears these Trans fields and keeps CurrIdSp as set.
        assertNull(ge.getAttribute("TransSourceDocNo"));
        assertNull(ge.getAttribute("TransSchdlNo"));
        assertEquals(1, ge.getAttribute("CurrIdSp"));
        assertEquals("Y", am.checkForDuplicateDocNo("0000", 1, "01", null));
        assertEquals(Integer.valueOf(1), am.getGESrcCount());
    }

    @Test
    public void pullingGivenScheduleOrMissingOne() {
        newGe(266, "PO0002", "PO/26/0002", 2);
        assertEquals(Integer.valueOf(1), am.populateGeItmfromPo());
        assertEquals(2, am.getMmMtlGeSrc().getCurrentRow().getAttribute("DlvSchdlNo"));
        assertEquals(n(6), am.getMmMtlGeItm().getCurrentRow().getAttribute("DlvQty"));
        newGe(266, "PO0001", "PO/26/0001", 5);
        assertEquals(Integer.valueOf(0), am.populateGeItmfromPo());
        assertEquals(0, am.getMmMtlGeSrc().getRowCount());
        // When nothing was pulled, TransSourceDocNo stays as it was.
        assertEquals("PO/26/0001", am.getMmMtlGe().getCurrentRow().getAttribute("TransSourceDocNo"));
    }

    @Test
    public void popUpFiltersPoItemsByPoNumber() {
        am.getMMDrftPoItm().executeQuery();
        assertEquals(3, am.getMMDrftPoItm().getRowCount());
        newGe(266, "PO0001", "PO/26/0001", null);
        // Filtering for type 266 narrows the draft PO items from 3 to PO0001's 2. Calls for 270
        // leave that filter in place; only resetItemsForPopUp(266) lifts it.
        am.getItemsForPopUp(266, 1, "0000", "01", "01", null);
        assertEquals(2, am.getMMDrftPoItm().getRowCount());
        am.getItemsForPopUp(270, 1, "0000", "01", "01", null);
        am.resetItemsForPopUp(270);
        assertEquals(2, am.getMMDrftPoItm().getRowCount());
        am.resetItemsForPopUp(266);
        assertEquals(3, am.getMMDrftPoItm().getRowCount());
    }

    @Test
    public void poScheduledAndWarehouseChecks() {
        // isPoScheduled is Y for PO0002 and N both for PO0001 and for an unknown PO.
        assertEquals("Y", am.isPoScheduled("PO0002"));
        assertEquals("N", am.isPoScheduled("PO0001"));
        assertEquals("N", am.isPoScheduled("PO9999"));
        Row ge = newGe(266, "PO0001", "PO/26/0001", null);
        assertEquals("Y", am.isPoWarehouseCompatible());
        ge.setAttribute("TransSourceDocId", "PO0002");
        // The warehouse check passes for PO0001 and fails for PO0002, also when schedule 7 is
        // given.
        assertEquals("N", am.isPoWarehouseCompatible());
        ge.setAttribute("TransSchdlNo", 7);
        assertEquals("N", am.isPoWarehouseCompatible());
    }

    @Test
    public void currencyOfFurtherPosMustMatchTheFirst() {
        Row ge = newGe(266, "PO0002", "PO/26/0002", null);
        // Before any source exists, any PO's currency is accepted. After PO0001 is pulled, PO0002
        // fails both checks, so its currency differs from PO0001's.
        assertEquals("Y", am.checkCurrCompatibility("01", "0000", 1, "PO0002"));
        ge.setAttribute("TransSourceDocId", "PO0001");
        am.populateGeItmfromPo();
        assertEquals("Y", am.checkCurrCompatibility("01", "0000", 1, "PO0001"));
        assertEquals("Y", am.checkCurrCompatibilityABC("01", "0000", 1, "PO0001"));
        ge.setAttribute("TransSourceDocId", "PO0002");
        assertEquals("N", am.checkCurrCompatibility("01", "0000", 1, "PO0002"));
        assertEquals("N", am.checkCurrCompatibilityABC("01", "0000", 1, "PO0002"));
        // Pulling leaves CurrIdSp empty. Either setter then copies the PO's currency 1, and for
        // type 459 the CPO's currency 2.
        assertNull(ge.getAttribute("CurrIdSp"));
        am.setCurrIdSpInMtlGe();
        assertEquals(1, ge.getAttribute("CurrIdSp"));
        ge.setAttribute("CurrIdSp", null);
        am.setCurrIdSpPoToMtlGe(266);
        assertEquals(1, ge.getAttribute("CurrIdSp"));
    }

    @Test
    public void deliveryDateCheck() {
        Row ge = newGe(266, "PO0001", "PO/26/0001", null);
        ge.setAttribute("GeDt", new Timestamp(java.sql.Timestamp.valueOf("2026-12-01 15:30:00")));
        // 2026-12-01 15:30 is within tolerance and 2026-12-02 09:00 is not, so the limit falls
        // between those times; schedule 3 gives "P".
        assertEquals("Y", am.chkDaysTolerance());
        ge.setAttribute("GeDt", new Timestamp(java.sql.Timestamp.valueOf("2026-12-02 09:00:00")));
        assertEquals("N", am.chkDaysTolerance());
        ge.setAttribute("TransSchdlNo", 3);
        assertEquals("P", am.chkDaysTolerance());
    }

    @Test
    public void pullingCpoMakesSourceAndLinesInItsCurrency() {
        Row ge = newGe(459, "CPO0001", "CPO/26/0001", null);
        // The CPO pull makes 1 line: ITM02 7 at factor 1, so TotRcptQtyBs is also 7.
        assertEquals(Integer.valueOf(1), am.populateGeItmfromCPo());
        Row src = am.getMmMtlGeSrc().getCurrentRow();
        assertEquals(459, src.getAttribute("DocTypeSrc"));
        assertEquals("CPO/26/0001", src.getAttribute("TxnIdSrcDisp"));
        Row line = am.getMmMtlGeItm().getCurrentRow();
        assertEquals("ITM02", line.getAttribute("ItmId"));
        assertEquals(n(7), line.getAttribute("RcptQty"));
        assertEquals(n(7), line.getAttribute("TotRcptQtyBs"));
        assertEquals(n(1), line.getAttribute("UomConvFctr"));
        am.setCurrIdSpPoToMtlGe(459);
        assertEquals(2, ge.getAttribute("CurrIdSp"));
    }

    @Test
    public void tolerancePreferencesAndChecks() {
        // Both tolerance preferences are on for org 01 and off for org 02.
        assertEquals("Y", am.chkToleranceQty("01", 1, "0000"));
        assertEquals("Y", am.chkToleranceDays("01", 1, "0000"));
        assertEquals("N", am.chkToleranceQty("02", 1, "0000"));
        assertEquals("N", am.chkToleranceDays("02", 1, "0000"));
        poGe();
        select(am.getMmMtlGeItm(), "ITM02");
        // ITM02 received 15. A quantity of 22 passes ("1") and 23 fails ("0"); the wrapper passes
        // with 0 and fails with -8.
        assertEquals("1", am.validateToleranceQty("0000", 1, "01", "ITM02", n(22)));
        assertEquals("0", am.validateToleranceQty("0000", 1, "01", "ITM02", n(23)));
        assertEquals("1", am.callForValidateToleranceQty("0000", 1, "01", "ITM02", n(0)));
        assertEquals("0", am.callForValidateToleranceQty("0000", 1, "01", "ITM02", n(-8)));
        Row ge = am.getMmMtlGe().getCurrentRow();
        ge.setAttribute("TransSourceDocId", "PO0001");
        // For PO0001 a date of 2026-12-03 passes the days tolerance and 2026-12-04 fails it.
        assertEquals("1", am.validateToleranceDays("0000", 1, "01", null,
                                                   new Timestamp(java.sql.Timestamp.valueOf("2026-12-03 00:00:00"))));
        assertEquals("0", am.validateToleranceDays("0000", 1, "01", null,
                                                   new Timestamp(java.sql.Timestamp.valueOf("2026-12-04 00:00:00"))));
    }
}
