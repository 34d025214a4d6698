/*
 * Supplies a fixed list resource bundle that maps view and attribute label keys to display
 * strings, which ResourceBundle lookups resolve by key.
 */
package evretec.view.bundle;

import java.util.ListResourceBundle;

public class Resource extends ListResourceBundle {
    private static final Object[][] contents =

    {
       {"evretec.model.views.LovWhSecUsrVO_LABEL", "Lov Wh Sec Usr Vo"},
       {"evretec.model.views.LovPoNoVO.CurrDesc_LABEL", "LBL.286"},
       {"evretec.model.views.LovCpoNoVO.CldId_LABEL", "LBL.286"}
    };

    @Override
    public Object[][] getContents() {
        // Hands back the same static array on every call.
        return contents;
    }
}
