/*
 * Tests line quantities in three areas. The first is a transfer-order receipt and how it moves the
 * order's transfer quantities. The second is a receipt without a PO or SO, built from temporary
 * source ids and items added by name. The third is how changing receipt or return quantities
 * updates base-unit values and the PO schedule's TmpRcptQty. Most expected numbers come from
 * factor 50 between BAG and KG, so 1 BAG equals 50 base units.
 */
package evretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.CallableStatement;

import oracle.jbo.Row;

import org.junit.Test;

/** J5 TO receipt, J7 receipt without PO/SO, J8 line quantities. */
public class LineQuantityTest extends GeTestSupport {
    /**
     * Re-executes the item LOV so it reflects this transaction's current rows, then counts the
     * rows for the item that belong to org 01.
     */
    private int enabledInOrg(String itmId) {
        am.getLovItmId().executeQuery();
        int count = 0;
        for (Row r : am.getLovItmId().getFilteredRows("ItmId", itmId)) {
            count += "01".equals(r.getAttribute("OrgId")) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void transferOrderReceipt() throws Exception {
        // Runs on the AM's own transaction, so the uncommitted removal of ITM03 from every org is
        // visible to the LOV query; the 0 is the statement's row-prefetch count.
        try (CallableStatement st = am.getDBTransaction().createCallableStatement(
                "delete from app.itm_org where itm_id = ?", 0)) {
            st.setObject(1, "ITM03");
            st.executeUpdate();
        }
        Row ge = newGe(270, null, null, null);
        // With no source id the link call enables nothing. After TransSourceDocId is set, the same
        // call enables ITM03 in org 01, so it links the chosen order's items.
        am.LinkItemtoOrganisation("0000", 1, "01", "01", 1);
        assertEquals(0, enabledInOrg("ITM03"));
        ge.setAttribute("TransSourceDocId", "TO0001");
        am.LinkItemtoOrganisation("0000", 1, "01", "01", 1);
        assertEquals(1, enabledInOrg("ITM03"));
        // chkItmTrfQty gives Y while the order still has quantity to transfer and N after the pull
        // has taken it; ITM03 then shows TrfQty 0 and TotTrfQty 4.
        assertEquals("Y", am.chkItmTrfQty());
        am.populateGeItmfromTrfOrd();
        Row src = am.getMmMtlGeSrc().getCurrentRow();
        assertEquals(270, src.getAttribute("DocTypeSrc"));
        assertEquals("TO/26/0001", src.getAttribute("TxnIdSrcDisp"));
        assertEquals(2, am.getMmMtlGeItm().getRowCount());
        Row bag = select(am.getMmMtlGeItm(), "ITM01");
        // ITM01 arrives as 2 BAG, so PendQtyBs is 2 × 50 = 100.
        assertEquals(n(2), bag.getAttribute("RcptQty"));
        assertEquals(n(100), bag.getAttribute("PendQtyBs"));
        assertEquals(n(50), bag.getAttribute("UomConvFctr"));
        assertEquals(n(4), select(am.getMmMtlGeItm(), "ITM03").getAttribute("DlvQty"));
        Row toLine = am.getViewMMTrfOrdItm().getFilteredRows("ItmId", "ITM03")[0];
        assertEquals(n(0), toLine.getAttribute("TrfQty"));
        assertEquals(n(4), toLine.getAttribute("TotTrfQty"));
        // The pull clears TransSourceDocId, and its 2 lines can also be found in the second line
        // view object by the header's DocId.
        assertNull(ge.getAttribute("TransSourceDocId"));
        assertEquals(2, am.getMmMtlGeItm1().getFilteredRows("DocId", ge.getAttribute("DocId")).length);
        ge.setAttribute("TransSourceDocId", "TO0001");
        assertEquals("N", am.chkItmTrfQty());
    }

    @Test
    public void receiptWithoutPoOrSo() {
        Row ge = newGe(370, null, null, null);
        // Type 269 gives a temp id with the MMMTLRCPTSRC_SO prefix and type 370 one with the
        // MMMTLRCPTSRC prefix; each call adds a source row, hence 2 rows.
        am.generateTempDocId(1, "0000", 1, "01", "WH01", 269);
        assertTrue(am.getMmMtlGeSrc().getCurrentRow().getAttribute("DocIdSrc").toString()
                   .startsWith("MMMTLRCPTSRC_SO/WH01/2/"));
        am.generateTempDocId(1, "0000", 1, "01", "WH01", 370);
        Row src = am.getMmMtlGeSrc().getCurrentRow();
        assertEquals(2, am.getMmMtlGeSrc().getRowCount());
        assertTrue(src.getAttribute("DocIdSrc").toString().startsWith("MMMTLRCPTSRC/WH01/2/"));
        assertEquals(src.getAttribute("DocIdSrc"), src.getAttribute("TxnIdSrcDisp"));
        // A temp source has schedule 0 and shows its own temp id as its display number.
        assertEquals(0, src.getAttribute("DlvSchdlNo"));
        assertEquals(370, src.getAttribute("DocTypeSrc"));
        assertEquals("N", am.checkItmDuplicate("Cement", "BAG"));
        // Items are added by item name and unit name: Cement with BAG resolves to ITM01 on the
        // current temp source, and 3 × 50 = 150 base units.
        am.addItemToGe("Cement", "BAG", n(3));
        Row line = am.getMmMtlGeItm().getCurrentRow();
        assertEquals("ITM01", line.getAttribute("ItmId"));
        assertEquals(src.getAttribute("DocIdSrc"), line.getAttribute("DocIdSrc"));
        assertEquals(n(150), line.getAttribute("RcptQtyBs"));
        assertEquals(n(50), line.getAttribute("UomConvFctr"));
        // checkItmDuplicate is Y only for the same item and unit, so Cement in KG is not a
        // duplicate.
        assertEquals("Y", am.checkItmDuplicate("Cement", "BAG"));
        assertEquals("N", am.checkItmDuplicate("Cement", "KG"));
        // An unknown item name adds no line.
        am.addItemToGe("No such item", "BAG", n(1));
        assertEquals(1, am.getMmMtlGeItm().getRowCount());
        ge.setAttribute("TransSourceDocType", 266);
        // With header type 266 the duplicate check gives N, even for Cement BAG.
        assertEquals("N", am.checkItmDuplicate("Cement", "BAG"));
        ge.setAttribute("TransItmName", "Cement");
        ge.setAttribute("TransUomName", "BAG");
        ge.setAttribute("TransItmQty", n(3));
        // setNullforAll clears all three add-item fields on the header.
        am.setNullforAll();
        assertNull(ge.getAttribute("TransItmName"));
        assertNull(ge.getAttribute("TransUomName"));
        assertNull(ge.getAttribute("TransItmQty"));
    }

    @Test
    public void changedReceiptMovesScheduleTmpRcptQty() {
        poGe();
        Row bag = select(am.getMmMtlGeItm(), "ITM01");
        // Going from 10 to 8 BAG sets RcptQtyBs to 8 × 50 = 400 and lowers the schedule's
        // TmpRcptQty from 10 to 8.
        am.updateTxnQty(n(10), n(8));
        assertEquals(n(400), bag.getAttribute("RcptQtyBs"));
        assertEquals(n(8), tmpRcptQty("PO0001", 1, "ITM01"));
        // Both checks accept 10, the line's pending quantity, and reject 11.
        assertEquals("Y", am.validatePoRcptQty(n(10)));
        assertEquals("N", am.validatePoRcptQty(n(11)));
        assertEquals("Y", am.compTotRcptQty(n(10)));
        assertEquals("N", am.compTotRcptQty(n(11)));
        bag.setAttribute("ReturnQty", n(1));
        // updtRcptQty sets the receipt to 7 and resets the line's return of 1 to 0.
        am.updtRcptQty(n(7));
        assertEquals(n(7), bag.getAttribute("RcptQty"));
        assertEquals(n(0), bag.getAttribute("ReturnQty"));
    }

    @Test
    public void totalAbovePendingIsSplitIntoReceiptAndReturn() {
        poGe();
        Row bag = select(am.getMmMtlGeItm(), "ITM01");
        // A total of 12 against 10 pending splits into receipt 10 and return 2, and the schedule
        // counts only the 10; a total of 6 gives receipt 6 and return 0.
        am.updtRcptRetnTmpRcptQty(n(12));
        assertEquals(n(10), bag.getAttribute("RcptQty"));
        assertEquals(n(2), bag.getAttribute("ReturnQty"));
        assertEquals(n(10), tmpRcptQty("PO0001", 1, "ITM01"));
        am.updtRcptRetnTmpRcptQty(n(6));
        assertEquals(n(6), bag.getAttribute("RcptQty"));
        assertEquals(n(0), bag.getAttribute("ReturnQty"));
        assertEquals(n(6), tmpRcptQty("PO0001", 1, "ITM01"));
        // After updtRcptTmpRcptQty(3), receipt and schedule both read 7.
        am.updtRcptTmpRcptQty(n(3));
        assertEquals(n(7), bag.getAttribute("RcptQty"));
        assertEquals(n(7), tmpRcptQty("PO0001", 1, "ITM01"));
    }

    @Test
    public void lineDerivedAttributes() {
        poGe();
        Row bag = select(am.getMmMtlGeItm(), "ITM01");
        // Base values follow factor 50: receipt 4 gives RcptQtyBs 200, and return 2 gives
        // ReturnQtyBs 100.
        bag.setAttribute("RcptQty", n(4));
        bag.setAttribute("ReturnQty", n(2));
        assertEquals(n(4), bag.getAttribute("RcptQty"));
        assertEquals(n(200), bag.getAttribute("RcptQtyBs"));
        assertEquals(n(0), bag.getAttribute("ReturnQtyBs"));
        assertEquals(n(2), bag.getAttribute("ReturnQty"));
        assertEquals(n(100), bag.getAttribute("ReturnQtyBs"));
        assertEquals("Cement", bag.getAttribute("TransItmIdDesc"));
        assertEquals("Bag", bag.getAttribute("TransItmUomDesc"));
        bag.setAttribute("ReturnResn", "Damaged");
        assertEquals("N", bag.getAttribute("TransIsRetResReadOnly"));
        assertEquals("Damaged", bag.getAttribute("ReturnResn"));
        // A return of 0 clears ReturnResn and makes the reason read-only again (Y).
        bag.setAttribute("ReturnQty", n(0));
        assertNull(bag.getAttribute("ReturnResn"));
        assertEquals("Y", bag.getAttribute("TransIsRetResReadOnly"));
        // Unknown item or unit codes give empty descriptions, not null. A null factor makes the
        // base quantity 0 while RcptQty keeps 4.
        bag.setAttribute("ItmId", "X");
        bag.setAttribute("ItmUom", "X");
        assertEquals("", bag.getAttribute("TransItmIdDesc"));
        assertEquals("", bag.getAttribute("TransItmUomDesc"));
        bag.setAttribute("UomConvFctr", null);
        assertEquals(n(4), bag.getAttribute("RcptQty"));
        assertEquals(n(0), bag.getAttribute("RcptQtyBs"));
    }
}
