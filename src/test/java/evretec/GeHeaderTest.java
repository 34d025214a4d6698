/*
 * Tests the GE header against a fresh AM built by GeTestSupport: creating a header and numbering
 * it, fiscal-year lookup, the search view object with its mandatory and optional binds, opening a
 * saved GE with its source and line rows, and the derived Trans attributes. Expected values such
 * as GE0001, PO/26/0001 or Acme Supplies come from rows already in the database the AM queries.
 * Each test starts with a new pageFlowScope map, so a global changed in one test does not reach
 * the next.
 */
package evretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import evretec.model.views.GeSearchVOImpl;
import evretec.model.views.MmMtlGeVOImpl;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;

import org.junit.Test;

/** J2 new GE header, J3 search and open a GE, J14 GE derived attributes. */
public class GeHeaderTest extends GeTestSupport {
    /**
     * Turns "2025-06-01" into an ADF Timestamp at 10:00 that day; java.sql.Timestamp.valueOf needs
     * the full yyyy-mm-dd hh:mm:ss form, hence the appended time, and it throws
     * IllegalArgumentException for any other format.
     */
    private static oracle.jbo.domain.Timestamp at(String date) {
        return new oracle.jbo.domain.Timestamp(Timestamp.valueOf(date + " 10:00:00"));
    }

    @Test
    public void newGeGetsTxnIdDateFyAndOneGeNo() {
        Row ge = Start.newGe(am);
        // Only this prefix is fixed; the rest of DocId differs from run to run.
        assertTrue(((String) ge.getAttribute("DocId")).startsWith("0000101-18511-"));
        assertTrue(ge.getAttribute("DocDt") instanceof oracle.jbo.domain.Timestamp);
        assertEquals(2, ge.getAttribute("FyId"));
        assertEquals("WH01", ge.getAttribute("WhId"));
        // Calling getGeNo a second time with the same arguments must not take a new number: both
        // calls agree, and the header's GeNo holds that same value.
        String geNo = am.getGeNo(1, "0000", "01", "WH01", 2);
        assertTrue(geNo, geNo.startsWith("MMMTLGE/WH01/2/"));
        assertEquals(geNo, am.getGeNo(1, "0000", "01", "WH01", 2));
        assertEquals(geNo, ge.getAttribute("GeNo"));
    }

    @Test
    public void setTxnIdPutsWarehouseZeroForN() {
        Start.newGe(am);
        am.setTxnIdForCurrentRow(1, "0000", 1, "01", "WH02", "N");
        assertEquals("0", am.getMmMtlGe().getCurrentRow().getAttribute("WhId"));
        am.setTxnIdForCurrentRow(1, "0000", 1, "01", "WH02", "Y");
        assertEquals("WH02", am.getMmMtlGe().getCurrentRow().getAttribute("WhId"));
    }

    @Test
    public void fyIdByModeAndFyOpenCheck() {
        Row ge = Start.newGe(am);
        // Mode "A" returns the year for the date and also writes it into the current header's FyId
        // (1 here). Mode "V" gives 2 for the same date, which is the value just put into FyId, and
        // it leaves FyId alone. A 2020 date gives -1 and FyId stays 2.
        assertEquals(Integer.valueOf(1), am.getFYid("0000", "01", at("2025-06-01"), "A"));
        assertEquals(1, ge.getAttribute("FyId"));
        ge.setAttribute("FyId", 2);
        assertEquals(Integer.valueOf(2), am.getFYid("0000", "01", at("2025-06-01"), "V"));
        assertEquals(Integer.valueOf(-1), am.getFYid("0000", "01", at("2020-06-01"), "A"));
        assertEquals(2, ge.getAttribute("FyId"));
        // The 2026 date counts as open, while 2025, a known fiscal year, and 2020, outside every
        // year, do not.
        assertTrue(am.isFYOpenForCurrentDate("0000", "01", at("2026-12-17")));
        assertFalse(am.isFYOpenForCurrentDate("0000", "01", at("2025-06-01")));
        assertFalse(am.isFYOpenForCurrentDate("0000", "01", at("2020-06-01")));
    }

    @Test
    public void searchFindsSavedGeAndOpensItWithSourcesAndLines() {
        GeSearchVOImpl search = (GeSearchVOImpl) am.getGeSearch();
        search.setcldIdBind("0000");
        search.setslocIdBind(1);
        // The org bind is given "99" but reads back "01", so the view object supplies that bind
        // itself instead of keeping the caller's value.
        search.setorgIdBind("99");
        assertEquals("01", search.getorgIdBind());
        search.executeQuery();
        assertEquals(1, search.getRowCount());
        Row found = search.getCurrentRow();
        assertEquals("Fast Transport", found.getAttribute("TptNm"));
        assertEquals("Acme Supplies", found.getAttribute("EoSrc"));
        // Opening for edit narrows the header view object to the one saved GE and makes its source
        // and line rows current; the header's bind variables then hold cloud, location, org,
        // GE0001 and WH01.
        am.getGeRecordForEdit("0000", 1, "01", null);
        MmMtlGeVOImpl ge = (MmMtlGeVOImpl) am.getMmMtlGe();
        assertEquals(1, ge.getRowCount());
        assertEquals("MMMTLGE/WH01/2/00001", ge.getCurrentRow().getAttribute("GeNo"));
        assertEquals("PO/26/0001", am.getMmMtlGeSrc().getCurrentRow().getAttribute("TxnIdSrcDisp"));
        assertEquals("ITM02", am.getMmMtlGeItm().getCurrentRow().getAttribute("ItmId"));
        assertEquals("0000", ge.getcldIdVar());
        assertEquals(Integer.valueOf(1), ge.getSlocIdVar());
        assertEquals("01", ge.getOrgIdVar());
        assertEquals("GE0001", ge.gettxnIdVar());
        assertEquals("WH01", ge.getwhIdVar());
    }

    @Test
    public void searchOptionalBindsNarrowTheResult() {
        GeSearchVOImpl search = (GeSearchVOImpl) am.getGeSearch();
        search.setcldIdBind("0000");
        search.setslocIdBind(1);
        search.setorgIdBind(null);
        // Each entry is {bind name, a value that keeps the one saved GE, a value that excludes
        // it}. The date binds show the direction: a from-date of 2026-11-30 keeps it and
        // 2026-12-02 drops it, and the to-date works the other way round.
        Object[][] matching = {{"whIdBind", "WH01", "WH02"}, {"geNoBind", "MMMTLGE/WH01/2/00001", "X"},
            {"gefrmDtBind", Timestamp.valueOf("2026-11-30 00:00:00"), Timestamp.valueOf("2026-12-02 00:00:00")},
            {"geToDtBind", Timestamp.valueOf("2026-12-02 00:00:00"), Timestamp.valueOf("2026-11-30 00:00:00")},
            {"dnNoBind", "DN-55", "X"}, {"invNoBind", "INV-77", "X"}, {"rcptSrcTypeBind", 266, 270},
            {"tptBillNoBind", "TB-9", "X"}, {"tptIdBind", "201", "202"}, {"eoIdBind", "101", "102"},
            {"geStatusBind", 297, 298}};
        for (Object[] bind : matching) {
            search.setNamedWhereClauseParam((String) bind[0], bind[1]);
            search.executeQuery();
            assertEquals((String) bind[0], 1, search.getRowCount());
            search.setNamedWhereClauseParam((String) bind[0], bind[2]);
            search.executeQuery();
            assertEquals((String) bind[0], 0, search.getRowCount());
            // Resetting the bind to null after each pair matters: a leftover excluding value would
            // make the next bind's first query find 0 rows. A null optional bind does not filter.
            search.setNamedWhereClauseParam((String) bind[0], null);
        }
        // The mandatory cloud bind still filters, so an unknown cloud id finds nothing even with
        // every optional bind null.
        search.setcldIdBind("9999");
        search.executeQuery();
        assertEquals(0, search.getRowCount());
    }

    @Test
    public void searchPageDefaultsComeFromPageFlowScope() {
        assertEquals("WH01", ((GeSearchVOImpl) am.getGeSearch()).retrieveDefWhId());
        Row dummy = am.getViewDummyForSearch().getCurrentRow();
        assertEquals(1, dummy.getAttribute("TransSlocId"));
        assertEquals("0000", dummy.getAttribute("TransCldId"));
        // An empty TransOrgId does not stick: the getter returns the pageFlowScope user org and
        // follows a later change of that entry, so it reads the map on each access.
        dummy.setAttribute("TransOrgId", "");
        assertEquals("01", dummy.getAttribute("TransOrgId"));
        pageFlowScope.put("GLBL_APP_USR_ORG", "02");
        assertEquals("02", dummy.getAttribute("TransOrgId"));
    }

    @Test
    public void sourceDocTypeIsStoredElseFromFirstSourceElseNull() {
        Row ge = Start.newGe(am);
        assertNull(ge.getAttribute("TransSourceDocType"));
        // With no source row the type is null. After generateTempDocId adds a source of type 370
        // the header reports 370, and an explicit 266 set afterwards is what gets returned.
        am.generateTempDocId(1, "0000", 1, "01", "WH01", 370);
        assertEquals(370, ge.getAttribute("TransSourceDocType"));
        ge.setAttribute("TransSourceDocType", 266);
        assertEquals(266, ge.getAttribute("TransSourceDocType"));
    }

    @Test
    public void derivedAttributesOfTheGe() {
        ViewObject ges = am.getMmMtlGe();
        Row saved = ges.getFilteredRows("DocId", "GE0001")[0];
        assertEquals(266, saved.getAttribute("TransSourceDocType"));
        assertEquals("Acme Supplies", saved.getAttribute("TransEoName"));
        assertEquals("Y", saved.getAttribute("TransIsWoPoAllowed"));
        assertEquals("Indian Rupee", saved.getAttribute("TransCurrIdSp"));
        assertEquals(1, saved.getAttribute("OrgBsCurrId"));
        assertEquals(1, saved.getAttribute("TransUsrIdLogin"));
        assertEquals("01", saved.getAttribute("TransHoOrgId"));
        Row ge = Start.newGe(am);
        assertNull(ge.getAttribute("TransEoName"));
        assertNull(ge.getAttribute("TransCurrIdSp"));
        // Unknown codes give null names rather than errors: currency 9 and supplier 999 both leave
        // their Trans names null.
        ge.setAttribute("CurrIdSp", 9);
        assertNull(ge.getAttribute("TransCurrIdSp"));
        ge.setAttribute("EoIdSrc", 999);
        assertNull(ge.getAttribute("TransEoName"));
        // Moving the header to org 02 turns TransIsWoPoAllowed from Y to N.
        ge.setAttribute("OrgId", "02");
        assertEquals("N", ge.getAttribute("TransIsWoPoAllowed"));
        // The user is stored as the String "7" but reads back as the Integer 7, so the attribute
        // converts the global's type.
        pageFlowScope.put("GLBL_APP_USR", "7");
        pageFlowScope.put("GLBL_HO_ORG_ID", "05");
        assertEquals(7, ge.getAttribute("TransUsrIdLogin"));
        assertEquals("05", ge.getAttribute("TransHoOrgId"));
        // With the user-org global removed, a directly set OrgBsCurrId of 3 is returned as set.
        pageFlowScope.remove("GLBL_APP_USR_ORG");
        ge.setAttribute("OrgBsCurrId", 3);
        assertEquals(3, ge.getAttribute("OrgBsCurrId"));
    }
}
