package evretec.model.views;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * View row with one entity usage. Each attribute is reached by its index, and the index comes from
 * the position of its constant in AttributesEnum.
 */
public class MmMtlGeSrcVORowImpl extends ViewRowImpl {

    /**
     * Entity usage index passed to getEntity. Zero is the first entity usage in this row's view
     * definition.
     */
    public static final int ENTITY_MMMTLGESRCEO = 0;

    /**
     * Declaration order defines attribute indices, because index is firstIndex plus ordinal. The
     * order must match the attribute order of the view definition. Inserting or moving a constant
     * shifts every index constant below it and sends getAttrInvokeAccessor to the wrong accessor.
     */
    public enum AttributesEnum {
        CldId {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                obj.setCldId((String) value);
            }
        }
        ,
        DocId {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getDocId();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                obj.setDocId((String) value);
            }
        }
        ,
        DocIdSrc {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getDocIdSrc();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                obj.setDocIdSrc((String) value);
            }
        }
        ,
        DocDtSrc {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getDocDtSrc();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                obj.setDocDtSrc((Timestamp) value);
            }
        }
        ,
        DlvSchdlNo {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getDlvSchdlNo();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                // The cast makes a put of any non-Integer value fail with ClassCastException
                // before anything is stored.
                obj.setDlvSchdlNo((Integer) value);
            }
        }
        ,
        DocTypeSrc {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getDocTypeSrc();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                obj.setDocTypeSrc((Integer) value);
            }
        }
        ,
        OrgId {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                obj.setOrgId((String) value);
            }
        }
        ,
        SlocId {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                obj.setSlocId((Integer) value);
            }
        }
        ,
        WhId {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getWhId();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                obj.setWhId((String) value);
            }
        }
        ,
        TxnIdSrcDisp {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getTxnIdSrcDisp();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                obj.setTxnIdSrcDisp((String) value);
            }
        }
        ,
        TransTxnIdSrcDisp {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getTransTxnIdSrcDisp();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                obj.setTransTxnIdSrcDisp((String) value);
            }
        }
        ,
        MmMtlGeItm {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getMmMtlGeItm();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                // MmMtlGeItm has no typed setter, so the raw value is written straight at this
                // constant's own index.
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        MmMtlGe {
            public Object get(MmMtlGeSrcVORowImpl obj) {
                return obj.getMmMtlGe();
            }

            public void put(MmMtlGeSrcVORowImpl obj, Object value) {
                // This writes through setAttributeInternal directly and does not go through
                // setMmMtlGe.
                obj.setAttributeInternal(index(), value);
            }
        }
        ;
        /**
         * Caches values(), which builds a new array on every call. If two first calls overlap,
         * each may build an array, but both hold the same constants.
         */
        private static AttributesEnum[] vals = null;;
        /**
         * Zero means the enum covers the row's attributes from the first index on.
         */
        private static int firstIndex = 0;

        public abstract Object get(MmMtlGeSrcVORowImpl object);

        public abstract void put(MmMtlGeSrcVORowImpl object, Object value);

        public int index() {
            // With firstIndex 0, CldId (ordinal 0) gets index 0 and MmMtlGe (ordinal 12) gets
            // index 12.
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // One past the last index: 0 + 13 = 13, so valid indices are 0 to 12.
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Set at class initialisation from the enum, so each constant equals its ordinal here: CLDID
     * is 0 and MMMTLGE is 12.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int DOCIDSRC = AttributesEnum.DocIdSrc.index();
    public static final int DOCDTSRC = AttributesEnum.DocDtSrc.index();
    public static final int DLVSCHDLNO = AttributesEnum.DlvSchdlNo.index();
    public static final int DOCTYPESRC = AttributesEnum.DocTypeSrc.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int TXNIDSRCDISP = AttributesEnum.TxnIdSrcDisp.index();
    public static final int TRANSTXNIDSRCDISP = AttributesEnum.TransTxnIdSrcDisp.index();
    public static final int MMMTLGEITM = AttributesEnum.MmMtlGeItm.index();
    public static final int MMMTLGE = AttributesEnum.MmMtlGe.index();

    /**
     * This is the default constructor (do not remove).
     */
    public MmMtlGeSrcVORowImpl() {
    }

    /**
     * Gets MmMtlGeSrcEO entity object.
     * @return the MmMtlGeSrcEO
     */
    public EntityImpl getMmMtlGeSrcEO() {
        return (EntityImpl) getEntity(ENTITY_MMMTLGESRCEO);
    }

    /**
     * Gets the attribute value for CLD_ID using the alias name CldId.
     * @return the CLD_ID
     */
    public String getCldId() {
        return (String) getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as attribute value for CLD_ID using the alias name CldId.
     * @param value value to set the CLD_ID
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for DOC_ID using the alias name DocId.
     * @return the DOC_ID
     */
    public String getDocId() {
        return (String) getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for DOC_ID using the alias name DocId.
     * @param value value to set the DOC_ID
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for DOC_ID_SRC using the alias name DocIdSrc.
     * @return the DOC_ID_SRC
     */
    public String getDocIdSrc() {
        return (String) getAttributeInternal(DOCIDSRC);
    }

    /**
     * Sets <code>value</code> as attribute value for DOC_ID_SRC using the alias name DocIdSrc.
     * @param value value to set the DOC_ID_SRC
     */
    public void setDocIdSrc(String value) {
        setAttributeInternal(DOCIDSRC, value);
    }

    /**
     * Gets the attribute value for DOC_DT_SRC using the alias name DocDtSrc.
     * @return the DOC_DT_SRC
     */
    public Timestamp getDocDtSrc() {
        return (Timestamp) getAttributeInternal(DOCDTSRC);
    }

    /**
     * Sets <code>value</code> as attribute value for DOC_DT_SRC using the alias name DocDtSrc.
     * @param value value to set the DOC_DT_SRC
     */
    public void setDocDtSrc(Timestamp value) {
        setAttributeInternal(DOCDTSRC, value);
    }

    /**
     * Gets the attribute value for DLV_SCHDL_NO using the alias name DlvSchdlNo.
     * @return the DLV_SCHDL_NO
     */
    public Integer getDlvSchdlNo() {
        // The cast fails with ClassCastException if something other than an Integer was stored at
        // this index.
        return (Integer) getAttributeInternal(DLVSCHDLNO);
    }

    /**
     * Sets <code>value</code> as attribute value for DLV_SCHDL_NO using the alias name DlvSchdlNo.
     * @param value value to set the DLV_SCHDL_NO
     */
    public void setDlvSchdlNo(Integer value) {
        setAttributeInternal(DLVSCHDLNO, value);
    }

    /**
     * Gets the attribute value for DOC_TYPE_SRC using the alias name DocTypeSrc.
     * @return the DOC_TYPE_SRC
     */
    public Integer getDocTypeSrc() {
        return (Integer) getAttributeInternal(DOCTYPESRC);
    }

    /**
     * Sets <code>value</code> as attribute value for DOC_TYPE_SRC using the alias name DocTypeSrc.
     * @param value value to set the DOC_TYPE_SRC
     */
    public void setDocTypeSrc(Integer value) {
        setAttributeInternal(DOCTYPESRC, value);
    }

    /**
     * Gets the attribute value for ORG_ID using the alias name OrgId.
     * @return the ORG_ID
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for ORG_ID using the alias name OrgId.
     * @param value value to set the ORG_ID
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for SLOC_ID using the alias name SlocId.
     * @return the SLOC_ID
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for SLOC_ID using the alias name SlocId.
     * @param value value to set the SLOC_ID
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for WH_ID using the alias name WhId.
     * @return the WH_ID
     */
    public String getWhId() {
        return (String) getAttributeInternal(WHID);
    }

    /**
     * Sets <code>value</code> as attribute value for WH_ID using the alias name WhId.
     * @param value value to set the WH_ID
     */
    public void setWhId(String value) {
        setAttributeInternal(WHID, value);
    }

    /**
     * Gets the attribute value for TXN_ID_SRC_DISP using the alias name TxnIdSrcDisp.
     * @return the TXN_ID_SRC_DISP
     */
    public String getTxnIdSrcDisp() {
        return (String) getAttributeInternal(TXNIDSRCDISP);
    }

    /**
     * Sets <code>value</code> as attribute value for TXN_ID_SRC_DISP using the alias name TxnIdSrcDisp.
     * @param value value to set the TXN_ID_SRC_DISP
     */
    public void setTxnIdSrcDisp(String value) {
        setAttributeInternal(TXNIDSRCDISP, value);
    }

    /**
     * Gets the attribute value for TRANS_TXN_ID_SRC_DISP using the alias name TransTxnIdSrcDisp.
     * @return the TRANS_TXN_ID_SRC_DISP
     */
    public String getTransTxnIdSrcDisp() {
        return (String) getAttributeInternal(TRANSTXNIDSRCDISP);
    }

    /**
     * Sets <code>value</code> as attribute value for TRANS_TXN_ID_SRC_DISP using the alias name TransTxnIdSrcDisp.
     * @param value value to set the TRANS_TXN_ID_SRC_DISP
     */
    public void setTransTxnIdSrcDisp(String value) {
        setAttributeInternal(TRANSTXNIDSRCDISP, value);
    }

    /**
     * Gets the associated <code>RowIterator</code> using master-detail link MmMtlGeItm.
     * @return the associated <code>RowIterator</code> using master-detail link MmMtlGeItm
     */
    public RowIterator getMmMtlGeItm() {
        // Accessor attribute. It yields an iterator over the detail rows instead of a stored
        // column value.
        return (RowIterator) getAttributeInternal(MMMTLGEITM);
    }

    /**
     * Gets the associated <code>Row</code> using master-detail link MmMtlGe.
     * @return the associated <code>Row</code> using master-detail link MmMtlGe
     */
    public Row getMmMtlGe() {
        // Accessor attribute for a single related row.
        return (Row) getAttributeInternal(MMMTLGE);
    }

    /**
     * Sets the master-detail link MmMtlGe
     * between this object and <code>value</code>.
     * @param value new associated <code>Row</code> object
     */
    public void setMmMtlGe(Row value) {
        setAttributeInternal(MMMTLGE, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index
     * @param attrDef
     * @return
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Only indices from firstIndex up to count minus one go to the enum; any other index goes
        // to the superclass. For example, index 5 maps to staticValues()[5], which is DocTypeSrc.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index
     * @param value
     * @param attrDef
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // The early return keeps the superclass setter from also writing the value.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
