package evretec.model.views;

import evretec.model.entities.MmMtlGeItmEOImpl;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * View row whose quantity getters also rewrite the matching *Bs attribute as quantity times
 * UomConvFctr. Its Trans* description and read-only getters are computed on each read instead of
 * returning stored values.
 */
public class MmMtlGeItmVORowImpl extends ViewRowImpl {

    /**
     * Position of the MmMtlGeItmEO entity usage within this row.
     */
    public static final int ENTITY_MMMTLGEITMEO = 0;


    /**
     * This is the default constructor.
     */
    public MmMtlGeItmVORowImpl() {
    }

    // ---------------------------------------------------------------------
    // ---    Entity Object accessors for this ViewObject
    // ---------------------------------------------------------------------

    public MmMtlGeItmEOImpl getMmMtlGeItmEO() {
        return (MmMtlGeItmEOImpl)getEntity(ENTITY_MMMTLGEITMEO);
    }

/**Gets the attribute value for attribute CldId.
     */
    public String getCldId() {
        return (String) getAttributeInternal(CLDID);
    }

/**Sets <code>value</code> as attribute value for attribute CldId.
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

/**Gets the attribute value for attribute DocId.
     */
    public String getDocId() {
        return (String) getAttributeInternal(DOCID);
    }

/**Sets <code>value</code> as attribute value for attribute DocId.
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

/**Gets the attribute value for attribute DocIdSrc.
     */
    public String getDocIdSrc() {
        return (String) getAttributeInternal(DOCIDSRC);
    }

/**Sets <code>value</code> as attribute value for attribute DocIdSrc.
     */
    public void setDocIdSrc(String value) {
        setAttributeInternal(DOCIDSRC, value);
    }

/**Gets the attribute value for attribute DocDtSrc.
     */
    public Timestamp getDocDtSrc() {
        return (Timestamp) getAttributeInternal(DOCDTSRC);
    }

/**Sets <code>value</code> as attribute value for attribute DocDtSrc.
     */
    public void setDocDtSrc(Timestamp value) {
        setAttributeInternal(DOCDTSRC, value);
    }

/**Gets the attribute value for attribute DlvQty and refreshes DlvQtyBs.
     */
    public oracle.jbo.domain.Number getDlvQty() {
        // Reading DlvQty also rewrites DlvQtyBs. AttributesEnum routes getAttribute through this
        // getter, so any read, including one from a page binding, updates DlvQtyBs. The refresh is
        // skipped when DlvQty is null. setDlvQty never stores null, so that only happens for a
        // value loaded as null.
        if (getAttributeInternal(DLVQTY) != null) {
            oracle.jbo.domain.Number qtySp = new oracle.jbo.domain.Number(0); 
            if (getUomConvFctr() != null) {
                qtySp = (oracle.jbo.domain.Number) getAttributeInternal(DLVQTY);
            }
            // DlvQtyBs = DlvQty × UomConvFctr, e.g. 5 × 12 gives 60, or 0 without a factor.
            // Changing UomConvFctr or DlvQty leaves DlvQtyBs untouched until DlvQty is read again.
            oracle.jbo.domain.Number qtyBs  = getUomConvFctr() != null ? qtySp.multiply(this.getUomConvFctr()) : qtySp;
            this.setDlvQtyBs(qtyBs);
        }
        return (oracle.jbo.domain.Number) getAttributeInternal(DLVQTY);
    }

/**Sets <code>value</code> as attribute value for attribute DlvQty.
     */
    public void setDlvQty(oracle.jbo.domain.Number value) {
        // Null is stored as zero, so after any set through this method DlvQty is never null and
        // its getter always refreshes DlvQtyBs.
        if ( value == null) {
            value = new oracle.jbo.domain.Number(0);    
            
        }
        // Setting the quantity does not recompute DlvQtyBs; that only happens on the next read.
        setAttributeInternal(DLVQTY, value);
    }

/**Gets the attribute value for attribute DlvQtyBs.
     */
    public oracle.jbo.domain.Number getDlvQtyBs() {
        return (oracle.jbo.domain.Number) getAttributeInternal(DLVQTYBS);
    }

/**Sets <code>value</code> as attribute value for attribute DlvQtyBs.
     */
    public void setDlvQtyBs(oracle.jbo.domain.Number value) {
        // Null is stored as zero, so a cleared DlvQtyBs reads as 0, not null.
        if ( value == null) {
            value = new oracle.jbo.domain.Number(0);    
            
        }
        setAttributeInternal(DLVQTYBS, value);
    }

/**Gets the attribute value for attribute DlvSchdlNo.
     */
    public Integer getDlvSchdlNo() {
        return (Integer) getAttributeInternal(DLVSCHDLNO);
    }

/**Sets <code>value</code> as attribute value for attribute DlvSchdlNo.
     */
    public void setDlvSchdlNo(Integer value) {
        setAttributeInternal(DLVSCHDLNO, value);
    }

/**Gets the attribute value for attribute ItmId.
     */
    public String getItmId() {
        return (String) getAttributeInternal(ITMID);
    }

/**Sets <code>value</code> as attribute value for attribute ItmId.
     */
    public void setItmId(String value) {
        setAttributeInternal(ITMID, value);
    }

/**Gets the attribute value for attribute ItmUom.
     */
    public String getItmUom() {
        return (String) getAttributeInternal(ITMUOM);
    }

/**Sets <code>value</code> as attribute value for attribute ItmUom.
     */
    public void setItmUom(String value) {
        setAttributeInternal(ITMUOM, value);
    }

/**Gets the attribute value for attribute ItmUomBs.
     */
    public String getItmUomBs() {
        return (String) getAttributeInternal(ITMUOMBS);
    }

/**Sets <code>value</code> as attribute value for attribute ItmUomBs.
     */
    public void setItmUomBs(String value) {
        setAttributeInternal(ITMUOMBS, value);
    }

/**Gets the attribute value for attribute OrgId.
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

/**Sets <code>value</code> as attribute value for attribute OrgId.
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

/**Gets the attribute value for attribute PendQty and refreshes PendQtyBs.
     */
    public oracle.jbo.domain.Number getPendQty() {
        // Same pattern as getDlvQty: a read rewrites PendQtyBs as PendQty × UomConvFctr, e.g. 3 ×
        // 10 gives 30. PendQtyBs stays stale until PendQty is read again.
        if (getAttributeInternal(PENDQTY) != null) {
            oracle.jbo.domain.Number qtySp = new oracle.jbo.domain.Number(0); 
            if (getUomConvFctr() != null) {
                qtySp = (oracle.jbo.domain.Number) getAttributeInternal(PENDQTY);
            }
            oracle.jbo.domain.Number qtyBs  = getUomConvFctr() != null ? qtySp.multiply(this.getUomConvFctr()) : qtySp;
            this.setPendQtyBs(qtyBs);
        }
        return (oracle.jbo.domain.Number) getAttributeInternal(PENDQTY);
    }

/**Sets <code>value</code> as attribute value for attribute PendQty.
     */
    public void setPendQty(oracle.jbo.domain.Number value) {
        // Null is stored as zero, so the getter always refreshes PendQtyBs afterwards.
        if ( value == null) {
            value = new oracle.jbo.domain.Number(0);    
            
        }
        setAttributeInternal(PENDQTY, value);
    }

/**Gets the attribute value for attribute PendQtyBs.
     */
    public oracle.jbo.domain.Number getPendQtyBs() {
        return (oracle.jbo.domain.Number) getAttributeInternal(PENDQTYBS);
    }

/**Sets <code>value</code> as attribute value for attribute PendQtyBs.
     */
    public void setPendQtyBs(oracle.jbo.domain.Number value) {
        if ( value == null) {
            value = new oracle.jbo.domain.Number(0);    
            
        }
        setAttributeInternal(PENDQTYBS, value);
    }

/**Gets the attribute value for attribute RcptQty and refreshes RcptQtyBs.
     */
    public oracle.jbo.domain.Number getRcptQty() {
        // A read rewrites RcptQtyBs as RcptQty × UomConvFctr, e.g. 4 × 6 gives 24. It stays stale
        // until RcptQty is read again.
        if (getAttributeInternal(RCPTQTY) != null) {
            oracle.jbo.domain.Number qtySp = new oracle.jbo.domain.Number(0); 
            if (getUomConvFctr() != null) {
                qtySp = (oracle.jbo.domain.Number) getAttributeInternal(RCPTQTY);
            }
            oracle.jbo.domain.Number qtyBs  = getUomConvFctr() != null ? qtySp.multiply(this.getUomConvFctr()) : qtySp;
            this.setRcptQtyBs(qtyBs);
        }
        return (oracle.jbo.domain.Number) getAttributeInternal(RCPTQTY);
    }

/**Sets <code>value</code> as attribute value for attribute RcptQty.
     */
    public void setRcptQty(oracle.jbo.domain.Number value) {
        // Null is stored as zero, so the getter always refreshes RcptQtyBs afterwards.
        if ( value == null) {
            value = new oracle.jbo.domain.Number(0);    
            
        }
        setAttributeInternal(RCPTQTY, value);
    }

/**Gets the attribute value for attribute RcptQtyBs.
     */
    public oracle.jbo.domain.Number getRcptQtyBs() {
        return (oracle.jbo.domain.Number) getAttributeInternal(RCPTQTYBS);
    }

/**Sets <code>value</code> as attribute value for attribute RcptQtyBs.
     */
    public void setRcptQtyBs(oracle.jbo.domain.Number value) {
        if ( value == null) {
            value = new oracle.jbo.domain.Number(0);    
            
        }
        setAttributeInternal(RCPTQTYBS, value);
    }

/**Gets the attribute value for attribute ReturnQty and refreshes ReturnQtyBs.
     */
    public oracle.jbo.domain.Number getReturnQty() {
        // A read rewrites ReturnQtyBs as ReturnQty × UomConvFctr, e.g. 2 × 12 gives 24.
        // getReturnResn and getTransIsRetResReadOnly call this getter, so reading either of them
        // refreshes ReturnQtyBs too.
        if (getAttributeInternal(RETURNQTY) != null) {
            oracle.jbo.domain.Number qtySp = new oracle.jbo.domain.Number(0); 
            if (getUomConvFctr() != null) {
                qtySp = (oracle.jbo.domain.Number) getAttributeInternal(RETURNQTY);
            }
            oracle.jbo.domain.Number qtyBs  = getUomConvFctr() != null ? qtySp.multiply(this.getUomConvFctr()) : qtySp;
            this.setReturnQtyBs(qtyBs);
        }
        return (oracle.jbo.domain.Number) getAttributeInternal(RETURNQTY);
    }

/**Sets <code>value</code> as attribute value for attribute ReturnQty.
     */
    public void setReturnQty(oracle.jbo.domain.Number value) {
        // Null is stored as zero, which getReturnResn and getTransIsRetResReadOnly treat as
        // nothing returned.
        if ( value == null) {
            value = new oracle.jbo.domain.Number(0);    
            
        }
        setAttributeInternal(RETURNQTY, value);
    }

/**Gets the attribute value for attribute ReturnQtyBs.
     */
    public oracle.jbo.domain.Number getReturnQtyBs() {
        return (oracle.jbo.domain.Number) getAttributeInternal(RETURNQTYBS);
    }

/**Sets <code>value</code> as attribute value for attribute ReturnQtyBs.
     */
    public void setReturnQtyBs(oracle.jbo.domain.Number value) {
        if ( value == null) {
            value = new oracle.jbo.domain.Number(0);    
            
        }
        setAttributeInternal(RETURNQTYBS, value);    
    }

/**Gets the attribute value for attribute ReturnResn; null when nothing is returned.
     */
    public String getReturnResn() {
        // A null ReturnQty counts as zero here. Calling getReturnQty also refreshes ReturnQtyBs.
        oracle.jbo.domain.Number ret = new oracle.jbo.domain.Number(0);      
        if (this.getReturnQty() != null) {      
            ret = this.getReturnQty();
        }
        // With no returned quantity the reason reads as null whatever is stored, so the stored
        // ReturnResn can differ from what callers see.
        if (ret.equals(new oracle.jbo.domain.Number(0))) {
            return null;
        }
        // Reached only for a nonzero ReturnQty, negative values included.
        return (String) getAttributeInternal(RETURNRESN);
    }

/**Sets <code>value</code> as attribute value for attribute ReturnResn.
     */
    public void setReturnResn(String value) {
        setAttributeInternal(RETURNRESN, value);
    }

    /**Gets the attribute value for attribute SlocId.
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

/**Sets <code>value</code> as attribute value for attribute SlocId.
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**Gets the attribute value for attribute UomConvFctr.
     */
    public oracle.jbo.domain.Number getUomConvFctr() {
        return (oracle.jbo.domain.Number) getAttributeInternal(UOMCONVFCTR);
    }

/**Sets <code>value</code> as attribute value for attribute UomConvFctr.
     */
    public void setUomConvFctr(oracle.jbo.domain.Number value) {
        setAttributeInternal(UOMCONVFCTR, value);
    }

    /**Gets the attribute value for attribute WhId.
     */
    public String getWhId() {
        return (String) getAttributeInternal(WHID);
    }

/**Sets <code>value</code> as attribute value for attribute WhId.
     */
    public void setWhId(String value) {
        setAttributeInternal(WHID, value);
    }


/**Gets the attribute value for attribute TotRcptQty and refreshes TotRcptQtyBs.
     */
    public oracle.jbo.domain.Number getTotRcptQty() {
        // A read rewrites TotRcptQtyBs as TotRcptQty × UomConvFctr, e.g. 7 × 5 gives 35.
        if (getAttributeInternal(TOTRCPTQTY) != null) {
            oracle.jbo.domain.Number qtySp = new oracle.jbo.domain.Number(0); 
            if (getUomConvFctr() != null) {
                qtySp = (oracle.jbo.domain.Number) getAttributeInternal(TOTRCPTQTY);
            }
            oracle.jbo.domain.Number qtyBs  = getUomConvFctr() != null ? qtySp.multiply(this.getUomConvFctr()) : qtySp;
            this.setTotRcptQtyBs(qtyBs);
        }
        return (oracle.jbo.domain.Number) getAttributeInternal(TOTRCPTQTY);
    }

/**Sets <code>value</code> as attribute value for attribute TotRcptQty.
     */
    public void setTotRcptQty(oracle.jbo.domain.Number value) {
        // Null is stored as zero, so the getter always refreshes TotRcptQtyBs afterwards.
        if ( value == null) {
            value = new oracle.jbo.domain.Number(0);    
            
        }
        setAttributeInternal(TOTRCPTQTY, value);
    }

/**Gets the attribute value for attribute TotRcptQtyBs.
     */
    public oracle.jbo.domain.Number getTotRcptQtyBs() {
        return (oracle.jbo.domain.Number) getAttributeInternal(TOTRCPTQTYBS);
    }

/**Sets <code>value</code> as attribute value for attribute TotRcptQtyBs.
     */
    public void setTotRcptQtyBs(oracle.jbo.domain.Number value) {
        // Unlike the other quantity setters, this one stores null as given instead of turning it
        // into zero.
        setAttributeInternal(TOTRCPTQTYBS, value);
    }

/**Gets the item description looked up from LovItmIdVO.
     */
    public String getTransItmIdDesc() {
        // Returns an empty string, not null, when ItmId matches no LovItmIdVO row. With several
        // matches the first one wins.
        String itmName = "";
        Row[] itmRw = this.getLovItmIdVO().getFilteredRows("ItmId", this.getItmId());
        
        if (itmRw.length > 0) {
            itmName = itmRw[0].getAttribute("ItmDesc").toString();
        }
        return itmName;
    }

/**Sets <code>value</code> as attribute value for attribute TransItmIdDesc.
     */
    public void setTransItmIdDesc(String value) {
        // The getter never reads this stored value; it looks the description up again on every
        // read.
        setAttributeInternal(TRANSITMIDDESC, value);
    }

/**Gets the unit of measure description looked up from LovUomIdVO.
     */
    public String getTransItmUomDesc() {
        // Returns an empty string when ItmUom matches no LovUomIdVO row. With several matches the
        // first one wins.
        String uomName = "";
        Row[] uomRw = this.getLovUomIdVO().getFilteredRows("UomId", this.getItmUom());
        if (uomRw.length > 0) {
            uomName = uomRw[0].getAttribute("UomDesc").toString();
        }
        return uomName;
                        
    }

/**Sets <code>value</code> as attribute value for attribute TransItmUomDesc.
     */
    public void setTransItmUomDesc(String value) {
        // The getter never reads this stored value; it looks the description up again on every
        // read.
        setAttributeInternal(TRANSITMUOMDESC, value);
    }

/**Returns "Y" (and clears ReturnResn) when the return quantity is zero, otherwise "N".
     */
    public String getTransIsRetResReadOnly() {
        // Reading this attribute writes the row. When ReturnQty is zero or null, it clears the
        // stored ReturnResn before answering "Y".
        oracle.jbo.domain.Number retqty = new oracle.jbo.domain.Number(0);
        if (this.getReturnQty() != null) {
            retqty = this.getReturnQty();
        }
        // A zero ReturnQty makes the reason read-only and empties it, so a reason cannot outlive
        // its quantity.
        if (retqty.compareTo(new oracle.jbo.domain.Number(0)) == 0) {
            this.setReturnResn(null);
            return "Y";
        }
        return "N";
    }

/**Sets <code>value</code> as attribute value for attribute TransIsRetResReadOnly.
     */
    public void setTransIsRetResReadOnly(String value) {
        // The getter never reads this stored value; it derives "Y" or "N" from ReturnQty on each
        // read.
        setAttributeInternal(TRANSISRETRESREADONLY, value);
    }


/**Gets the attribute value for attribute TransTxnQty.
     */
    public oracle.jbo.domain.Number getTransTxnQty() {
        return (oracle.jbo.domain.Number) getAttributeInternal(TRANSTXNQTY);
    }

/**Sets <code>value</code> as attribute value for attribute TransTxnQty.
     */
    public void setTransTxnQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(TRANSTXNQTY, value);
    }


    /**
     * 
     * Gets VO LovItmIdVO
     */
    public RowSet getLovItmIdVO() {
        // getTransItmIdDesc filters this row set by ItmId on every read of the description.
        return (RowSet)getAttributeInternal(LOVITMIDVO);
    }

    /**
     * 
     * Gets VO LovUomIdVO
     */
    public RowSet getLovUomIdVO() {
        // getTransItmUomDesc filters this row set by ItmUom on every read of the description.
        return (RowSet)getAttributeInternal(LOVUOMIDVO);
    }

    /**
     * 
     * Gets VO LovUomVwVO
     */
    public RowSet getLovUomVwVO() {
        return (RowSet)getAttributeInternal(LOVUOMVWVO);
    }


    /**
     * Routes attribute reads to the typed getters in AttributesEnum.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes from firstIndex up to, but not including, count belong to AttributesEnum. With
        // firstIndex 0 and 30 constants, that is 0 to 29. Any other index goes to the superclass.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            // Subtracting firstIndex turns the attribute index into the enum position, e.g. index
            // 4 maps to DlvQty.
            return AttributesEnum.staticValues()[index -
                                                 AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * Routes attribute writes to the typed setters in AttributesEnum.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Uses the same range as reads, so writes through setAttribute pass through the typed
        // setters and their null-to-zero rules.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index -
                                          AttributesEnum.firstIndex()].put(this, value);
            // Returning here keeps the superclass from writing the value a second time.
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    // ---------------------------------------------------------------------
    // ---    Attribute indexes
    // ---------------------------------------------------------------------

    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int DOCIDSRC = AttributesEnum.DocIdSrc.index();
    public static final int DOCDTSRC = AttributesEnum.DocDtSrc.index();
    public static final int DLVQTY = AttributesEnum.DlvQty.index();
    public static final int DLVQTYBS = AttributesEnum.DlvQtyBs.index();
    public static final int DLVSCHDLNO = AttributesEnum.DlvSchdlNo.index();
    public static final int ITMID = AttributesEnum.ItmId.index();
    public static final int ITMUOM = AttributesEnum.ItmUom.index();
    public static final int ITMUOMBS = AttributesEnum.ItmUomBs.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int PENDQTY = AttributesEnum.PendQty.index();
    public static final int PENDQTYBS = AttributesEnum.PendQtyBs.index();
    public static final int RCPTQTY = AttributesEnum.RcptQty.index();
    public static final int RCPTQTYBS = AttributesEnum.RcptQtyBs.index();
    public static final int RETURNQTY = AttributesEnum.ReturnQty.index();
    public static final int RETURNQTYBS = AttributesEnum.ReturnQtyBs.index();
    public static final int RETURNRESN = AttributesEnum.ReturnResn.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int UOMCONVFCTR = AttributesEnum.UomConvFctr.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int TOTRCPTQTY = AttributesEnum.TotRcptQty.index();
    public static final int TOTRCPTQTYBS = AttributesEnum.TotRcptQtyBs.index();
    public static final int TRANSITMIDDESC = AttributesEnum.TransItmIdDesc.index();
    public static final int TRANSITMUOMDESC = AttributesEnum.TransItmUomDesc.index();
    public static final int TRANSISRETRESREADONLY = AttributesEnum.TransIsRetResReadOnly.index();
    public static final int TRANSTXNQTY = AttributesEnum.TransTxnQty.index();
    public static final int LOVITMIDVO = AttributesEnum.LovItmIdVO.index();
    public static final int LOVUOMIDVO = AttributesEnum.LovUomIdVO.index();
    public static final int LOVUOMVWVO = AttributesEnum.LovUomVwVO.index();

    /**
     * Enumeration of the row's attributes with their typed accessors.
     */
    public enum AttributesEnum {
        /**
         * The order of these constants fixes every attribute index, so it has to match the
         * attribute order of the view definition. Inserting or moving a constant shifts every
         * index constant after it.
         */
        CldId {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getCldId();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setCldId((String)value);}
        }
        , DocId {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getDocId();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setDocId((String)value);}
        }
        , DocIdSrc {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getDocIdSrc();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setDocIdSrc((String)value);}
        }
        , DocDtSrc {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getDocDtSrc();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setDocDtSrc((Timestamp)value);}
        }
        , DlvQty {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getDlvQty();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setDlvQty((oracle.jbo.domain.Number)value);}
        }
        , DlvQtyBs {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getDlvQtyBs();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setDlvQtyBs((oracle.jbo.domain.Number)value);}
        }
        , DlvSchdlNo {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getDlvSchdlNo();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setDlvSchdlNo((Integer)value);}
        }
        , ItmId {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getItmId();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setItmId((String)value);}
        }
        , ItmUom {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getItmUom();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setItmUom((String)value);}
        }
        , ItmUomBs {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getItmUomBs();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setItmUomBs((String)value);}
        }
        , OrgId {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getOrgId();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setOrgId((String)value);}
        }
        , PendQty {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getPendQty();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setPendQty((oracle.jbo.domain.Number)value);}
        }
        , PendQtyBs {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getPendQtyBs();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setPendQtyBs((oracle.jbo.domain.Number)value);}
        }
        , RcptQty {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getRcptQty();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setRcptQty((oracle.jbo.domain.Number)value);}
        }
        , RcptQtyBs {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getRcptQtyBs();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setRcptQtyBs((oracle.jbo.domain.Number)value);}
        }
        , ReturnQty {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getReturnQty();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setReturnQty((oracle.jbo.domain.Number)value);}
        }
        , ReturnQtyBs {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getReturnQtyBs();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setReturnQtyBs((oracle.jbo.domain.Number)value);}
        }
        , ReturnResn {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getReturnResn();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setReturnResn((String)value);}
        }
        , SlocId {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getSlocId();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setSlocId((Integer)value);}
        }
        , UomConvFctr {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getUomConvFctr();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setUomConvFctr((oracle.jbo.domain.Number)value);}
        }
        , WhId {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getWhId();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setWhId((String)value);}
        }
        , TotRcptQty {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getTotRcptQty();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setTotRcptQty((oracle.jbo.domain.Number)value);}
        }
        , TotRcptQtyBs {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getTotRcptQtyBs();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setTotRcptQtyBs((oracle.jbo.domain.Number)value);}
        }
        , TransItmIdDesc {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getTransItmIdDesc();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setTransItmIdDesc((String)value);}
        }
        , TransItmUomDesc {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getTransItmUomDesc();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setTransItmUomDesc((String)value);}
        }
        , TransIsRetResReadOnly {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getTransIsRetResReadOnly();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setTransIsRetResReadOnly((String)value);}
        }
        , TransTxnQty {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getTransTxnQty();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setTransTxnQty((oracle.jbo.domain.Number)value);}
        }
        , LovItmIdVO {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getLovItmIdVO();}
            // The row set accessors have no typed setter, so the value goes straight to the
            // attribute slot at this constant's index.
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value);}
        }
        , LovUomIdVO {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getLovUomIdVO();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value);}
        }
        , LovUomVwVO {
            public Object get(MmMtlGeItmVORowImpl obj) {return obj.getLovUomVwVO();}
            public void put(MmMtlGeItmVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value);}
        };
        /**
         * Filled lazily because values() returns a fresh array on every call.
         */
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(MmMtlGeItmVORowImpl object);
        public abstract void put(MmMtlGeItmVORowImpl object, Object value);


        public int index() {
            // The index is firstIndex plus the ordinal, e.g. ReturnQty at ordinal 15 gives 15.
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // One past the last enum index (30 here), used as the exclusive upper bound in the
            // accessor routing.
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }


}
