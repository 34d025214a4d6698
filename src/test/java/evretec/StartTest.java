/*
 * Runs Start.main and checks its printed output, then inspects by reflection the am inherited from
 * GeTestSupport: its VO instance getters and view links, and that every list-of-values VO and
 * every row-set getter of five sample rows yields rows. The sample rows start from the GE with
 * DocId GE0001, so the data behind am must hold that GE with a source and an item.
 */
package evretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ResourceBundle;

import evretec.model.views.GeSearchVORowImpl;
import evretec.model.views.MmMtlGeItmVORowImpl;
import evretec.model.views.MmMtlGeSrcVORowImpl;
import evretec.model.views.MmMtlGeVORowImpl;
import evretec.model.views.ViewDummyForSearchVORowImpl;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.server.ViewObjectImpl;

import org.junit.Test;

/** J1 start, J15 lists of values, J16 labels. */
public class StartTest extends GeTestSupport {
    @Test
    public void exampleprintsNewGeWithPoLines() {
        // Kept so that the finally block restores the real stream even if Start.main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            Start.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = buf.toString();
        // (?s) lets .* span line breaks, because matches() must cover the whole output; \S+ and
        // \d+ accept whatever DocId and number a new GE gets, and the printed output serves as the
        // failure message.
        assertTrue(printed, printed.matches("(?s).*GE DocId=\\S+ GeNo=MMMTLGE/WH01/2/\\d+ FyId=2 .*"));
        assertTrue(printed, printed.contains("source DocTypeSrc=266 TxnIdSrcDisp=PO/26/0001 DocIdSrc=PO0001"));
        assertTrue(printed, printed.contains("line ItmId=ITM01 ItmUom=BAG UomConvFctr=50 DlvQty=10 RcptQty=10 RcptQtyBs=500"));
        assertTrue(printed, printed.contains("line ItmId=ITM02 ItmUom=NOS UomConvFctr=1 DlvQty=15 RcptQty=15"));
    }

    @Test
    public void amHoldsEveryInstanceAndViewLink() throws Exception {
        int instances = 0;
        // getDeclaredMethods sees only the methods of the AM's own class, so inherited ones such
        // as findViewObject are not counted.
        for (Method m : am.getClass().getDeclaredMethods()) {
            if (m.getParameterCount() == 0 && ViewObjectImpl.class.isAssignableFrom(m.getReturnType())) {
                ViewObjectImpl vo = (ViewObjectImpl) m.invoke(am);
                // Each such getter must be named get plus the name its VO reports.
                assertEquals(m.getName(), "get" + vo.getName(), m.getName());
                instances++;
            }
        }
        assertEquals(24, instances);
        assertNotNull(am.getMmMtlGeToMmMtlGeSrcVL1());
        assertNotNull(am.getMmMtlGeSrcToMmMtlGeItmVL1());
    }

    @Test
    public void everyListOfValuesReturnsRows() throws Exception {
        for (Method m : am.getClass().getDeclaredMethods()) {
            // Each no-argument getLov result is cast to ViewObjectImpl, so a getter returning
            // another type fails with ClassCastException.
            if (m.getName().startsWith("getLov") && m.getParameterCount() == 0) {
                assertTrue(m.getName(), ((ViewObjectImpl) m.invoke(am)).getRowCount() > 0);
            }
        }
        am.getGeSearch().executeQuery();
        // The [0] index throws ArrayIndexOutOfBoundsException when no row has DocId GE0001.
        Row ge = am.getMmMtlGe().getFilteredRows("DocId", "GE0001")[0];
        // MmMtlGeSrc and MmMtlGeItm are read as row sets; if either is empty, first() gives null
        // and the next getAttribute throws.
        Row src = ((RowIterator) ge.getAttribute("MmMtlGeSrc")).first();
        Row itm = ((RowIterator) src.getAttribute("MmMtlGeItm")).first();
        assertEquals("GE0001", ((Row) src.getAttribute("MmMtlGe")).getAttribute("DocId"));
        Object[][] rowsAndClasses = {
            {ge, MmMtlGeVORowImpl.class}, {src, MmMtlGeSrcVORowImpl.class}, {itm, MmMtlGeItmVORowImpl.class},
            {am.getGeSearch().first(), GeSearchVORowImpl.class},
            {am.getViewDummyForSearch().first(), ViewDummyForSearchVORowImpl.class}};
        for (Object[] rc : rowsAndClasses) {
            for (Method m : ((Class<?>) rc[1]).getDeclaredMethods()) {
                // Only getters that the row class itself declares and that return a RowIterator
                // are called, and each must give at least one row.
                if (m.getParameterCount() == 0 && RowIterator.class.isAssignableFrom(m.getReturnType())) {
                    assertTrue(m.getName(), ((RowIterator) m.invoke(rc[0])).getRowCount() > 0);
                }
            }
        }
    }

    @Test
    public void labelsResolve() {
        ResourceBundle labels = ResourceBundle.getBundle("evretec.view.bundle.Resource");
        assertEquals("Lov Wh Sec Usr Vo", labels.getString("evretec.model.views.LovWhSecUsrVO_LABEL"));
        assertEquals("LBL.286", labels.getString("evretec.model.views.LovPoNoVO.CurrDesc_LABEL"));
        assertEquals("LBL.286", labels.getString("evretec.model.views.LovCpoNoVO.CldId_LABEL"));
    }
}
