package evretec.model.views;

import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * Row of the gate-entry search view object. Attribute values live in the framework's attribute
 * storage and are addressed by the index constants below, not held in fields.
 */
public class GeSearchVORowImpl extends ViewRowImpl {
    /**
     * Each index must equal the attribute's position in the view definition and the ordinal of the
     * matching AttributesEnum constant. Inserting or reordering an attribute means renumbering
     * both.
     */
    public static final int SLOCID = 0;
    public static final int CLDID = 1;
    public static final int ORGID = 2;
    public static final int WHID = 3;
    public static final int DOCID = 4;
    public static final int DOCDT = 5;
    public static final int GENO = 6;
    public static final int GEDT = 7;
    public static final int RCPTSRCTYPE = 8;
    public static final int DNNOSRC = 9;
    public static final int DNDTSRC = 10;
    public static final int INVOICENOSRC = 11;
    public static final int INVOICEDTSRC = 12;
    public static final int GESTATUS = 13;
    public static final int EOIDTPT = 14;
    public static final int EOIDSRC = 15;
    public static final int TPTBILLNO = 16;
    public static final int TPTNM = 17;
    public static final int EOSRC = 18;
    /**
     * The last three indices are view accessors for lists of values; they return row sets rather
     * than data values.
     */
    public static final int LOVRCPTSRCTYPVO1 = 19;
    public static final int LOVGESTATUSVO1 = 20;
    public static final int LOVSUPPLIERVO1 = 21;

    /**
     * This is the default constructor (do not remove).
     */
    public GeSearchVORowImpl() {
    }

    /**
     * Gets the attribute value for the calculated attribute SlocId.
     *
     * @return the SlocId
     */
    public Integer getSlocId() {
        // The cast requires the stored value to be an Integer or null; a value of another type
        // fails with ClassCastException.
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SlocId.
     *
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CldId.
     *
     * @return the CldId
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute CldId.
     *
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrgId.
     *
     * @return the OrgId
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute OrgId.
     *
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute WhId.
     *
     * @return the WhId
     */
    public String getWhId() {
        return (String)getAttributeInternal(WHID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute WhId.
     *
     * @param value value to set the WhId
     */
    public void setWhId(String value) {
        setAttributeInternal(WHID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DocId.
     *
     * @return the DocId
     */
    public String getDocId() {
        return (String)getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute DocId.
     *
     * @param value value to set the DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DocDt.
     *
     * @return the DocDt
     */
    public Timestamp getDocDt() {
        return (Timestamp)getAttributeInternal(DOCDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute DocDt.
     *
     * @param value value to set the DocDt
     */
    public void setDocDt(Timestamp value) {
        setAttributeInternal(DOCDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute GeNo.
     *
     * @return the GeNo
     */
    public String getGeNo() {
        return (String)getAttributeInternal(GENO);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute GeNo.
     *
     * @param value value to set the GeNo
     */
    public void setGeNo(String value) {
        setAttributeInternal(GENO, value);
    }

    /**
     * Gets the attribute value for the calculated attribute GeDt.
     *
     * @return the GeDt
     */
    public Timestamp getGeDt() {
        return (Timestamp)getAttributeInternal(GEDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute GeDt.
     *
     * @param value value to set the GeDt
     */
    public void setGeDt(Timestamp value) {
        setAttributeInternal(GEDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute RcptSrcType.
     *
     * @return the RcptSrcType
     */
    public Integer getRcptSrcType() {
        return (Integer)getAttributeInternal(RCPTSRCTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute RcptSrcType.
     *
     * @param value value to set the RcptSrcType
     */
    public void setRcptSrcType(Integer value) {
        setAttributeInternal(RCPTSRCTYPE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DnNoSrc.
     *
     * @return the DnNoSrc
     */
    public String getDnNoSrc() {
        return (String)getAttributeInternal(DNNOSRC);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute DnNoSrc.
     *
     * @param value value to set the DnNoSrc
     */
    public void setDnNoSrc(String value) {
        setAttributeInternal(DNNOSRC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DnDtSrc.
     *
     * @return the DnDtSrc
     */
    public Timestamp getDnDtSrc() {
        return (Timestamp)getAttributeInternal(DNDTSRC);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute DnDtSrc.
     *
     * @param value value to set the DnDtSrc
     */
    public void setDnDtSrc(Timestamp value) {
        setAttributeInternal(DNDTSRC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute InvoiceNoSrc.
     *
     * @return the InvoiceNoSrc
     */
    public String getInvoiceNoSrc() {
        return (String)getAttributeInternal(INVOICENOSRC);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute InvoiceNoSrc.
     *
     * @param value value to set the InvoiceNoSrc
     */
    public void setInvoiceNoSrc(String value) {
        setAttributeInternal(INVOICENOSRC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute InvoiceDtSrc.
     *
     * @return the InvoiceDtSrc
     */
    public Timestamp getInvoiceDtSrc() {
        return (Timestamp)getAttributeInternal(INVOICEDTSRC);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute InvoiceDtSrc.
     *
     * @param value value to set the InvoiceDtSrc
     */
    public void setInvoiceDtSrc(Timestamp value) {
        setAttributeInternal(INVOICEDTSRC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute GeStatus.
     *
     * @return the GeStatus
     */
    public Integer getGeStatus() {
        return (Integer)getAttributeInternal(GESTATUS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute GeStatus.
     *
     * @param value value to set the GeStatus
     */
    public void setGeStatus(Integer value) {
        setAttributeInternal(GESTATUS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute EoIdTpt.
     *
     * @return the EoIdTpt
     */
    public Integer getEoIdTpt() {
        // EoIdTpt and EoIdSrc are Integer here, while the other id attributes of this row are
        // String.
        return (Integer)getAttributeInternal(EOIDTPT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute EoIdTpt.
     *
     * @param value value to set the EoIdTpt
     */
    public void setEoIdTpt(Integer value) {
        setAttributeInternal(EOIDTPT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute EoIdSrc.
     *
     * @return the EoIdSrc
     */
    public Integer getEoIdSrc() {
        return (Integer)getAttributeInternal(EOIDSRC);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute EoIdSrc.
     *
     * @param value value to set the EoIdSrc
     */
    public void setEoIdSrc(Integer value) {
        setAttributeInternal(EOIDSRC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TptBillNo.
     *
     * @return the TptBillNo
     */
    public String getTptBillNo() {
        return (String)getAttributeInternal(TPTBILLNO);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TptBillNo.
     *
     * @param value value to set the TptBillNo
     */
    public void setTptBillNo(String value) {
        setAttributeInternal(TPTBILLNO, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TptNm.
     *
     * @return the TptNm
     */
    public String getTptNm() {
        return (String)getAttributeInternal(TPTNM);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TptNm.
     *
     * @param value value to set the TptNm
     */
    public void setTptNm(String value) {
        setAttributeInternal(TPTNM, value);
    }

    /**
     * Gets the attribute value for the calculated attribute EoSrc.
     *
     * @return the EoSrc
     */
    public String getEoSrc() {
        return (String)getAttributeInternal(EOSRC);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute EoSrc.
     *
     * @param value value to set the EoSrc
     */
    public void setEoSrc(String value) {
        setAttributeInternal(EOSRC, value);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovRcptSrcTypVO1.
     */
    public RowSet getLovRcptSrcTypVO1() {
        return (RowSet)getAttributeInternal(LOVRCPTSRCTYPVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovGeStatusVO1.
     */
    public RowSet getLovGeStatusVO1() {
        return (RowSet)getAttributeInternal(LOVGESTATUSVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovSupplierVO1.
     */
    public RowSet getLovSupplierVO1() {
        return (RowSet)getAttributeInternal(LOVSUPPLIERVO1);
    }

    /**
     * @param index index of the attribute whose value is required
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indices inside the enum's range go through the typed accessor. For example, index 8 maps
        // to staticValues()[8], RcptSrcType, which calls getRcptSrcType. With firstIndex 0 and 22
        // constants, the range is 0 to 21.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        // Any index outside that range is left to the framework's default lookup.
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * @param index index of the attribute whose value is to be set
     * @param value value to set the attribute to
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Same range check as in the getter; the return stops the value from being written a
        // second time through the framework default.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // The enum's put casts the value, so a wrong type fails with ClassCastException
            // instead of being stored.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * enum definition providing strong-typed accessors for the attributes
     */
    public enum AttributesEnum {
        SlocId {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        }
        , CldId {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        }
        , OrgId {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        }
        , WhId {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getWhId();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setWhId((String)value);
            }
        }
        , DocId {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getDocId();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setDocId((String)value);
            }
        }
        , DocDt {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getDocDt();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setDocDt((Timestamp)value);
            }
        }
        , GeNo {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getGeNo();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setGeNo((String)value);
            }
        }
        , GeDt {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getGeDt();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setGeDt((Timestamp)value);
            }
        }
        , RcptSrcType {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getRcptSrcType();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setRcptSrcType((Integer)value);
            }
        }
        , DnNoSrc {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getDnNoSrc();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setDnNoSrc((String)value);
            }
        }
        , DnDtSrc {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getDnDtSrc();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setDnDtSrc((Timestamp)value);
            }
        }
        , InvoiceNoSrc {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getInvoiceNoSrc();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setInvoiceNoSrc((String)value);
            }
        }
        , InvoiceDtSrc {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getInvoiceDtSrc();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setInvoiceDtSrc((Timestamp)value);
            }
        }
        , GeStatus {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getGeStatus();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setGeStatus((Integer)value);
            }
        }
        , EoIdTpt {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getEoIdTpt();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setEoIdTpt((Integer)value);
            }
        }
        , EoIdSrc {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getEoIdSrc();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setEoIdSrc((Integer)value);
            }
        }
        , TptBillNo {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getTptBillNo();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setTptBillNo((String)value);
            }
        }
        , TptNm {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getTptNm();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setTptNm((String)value);
            }
        }
        , EoSrc {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getEoSrc();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setEoSrc((String)value);
            }
        }
        , LovRcptSrcTypVO1 {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getLovRcptSrcTypVO1();
            }

            // View accessors have no typed setter, so the value is written straight to the
            // attribute slot at this constant's index.
            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        , LovGeStatusVO1 {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getLovGeStatusVO1();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        , LovSupplierVO1 {
            public Object get(GeSearchVORowImpl obj) {
                return obj.getLovSupplierVO1();
            }

            public void put(GeSearchVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ;
        /**
         * Holds the cached result of values(); it starts null and is filled on the first call to
         * staticValues.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Offset of the first enum constant within the row's attribute indices; index() and
         * count() both add it.
         */
        private static int firstIndex = 0;

        public abstract Object get(GeSearchVORowImpl object);

        public abstract void put(GeSearchVORowImpl object, Object value);

        /**
         * Attribute index of this constant, e.g. GeNo has ordinal 6, giving 0 + 6 = 6, the value
         * of GENO.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last handled index: 0 + 22 = 22, so valid indices are 0 to 21.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        /**
         * values() returns a new array on every call, and caching it avoids that copy on each
         * attribute access. If two threads fill the cache at once, both store arrays with the same
         * contents.
         */
        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
}
