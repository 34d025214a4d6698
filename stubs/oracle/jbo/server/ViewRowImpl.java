/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.server.ViewRowImpl). Attributes are
 * addressed by their index in the view definition: entity attributes live in the shared entity,
 * the others in the row; indices past the attributes are the accessors.
 */
package oracle.jbo.server;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Row;

public class ViewRowImpl implements Row {
    ViewObjectImpl vo;
    Object[] values;
    EntityImpl entity;

    public Object getAttribute(String name) {
        int i = vo.def.index(name);
        try {
            return getAttrInvokeAccessor(i, new AttributeDefImpl());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(String name, Object value) {
        int i = vo.def.index(name);
        try {
            setAttrInvokeAccessor(i, value, new AttributeDefImpl());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    protected Object getAttributeInternal(int index) {
        Definitions.ViewDef def = vo.def;
        if (index >= def.attrs.size()) {
            return vo.accessor(def.accessors.get(index - def.attrs.size()), this);
        }
        return def.inEntity[index] ? entity.values.get(def.attrs.get(index)) : values[index];
    }

    protected void setAttributeInternal(int index, Object value) {
        Definitions.ViewDef def = vo.def;
        if (index >= def.attrs.size()) {
            return;
        }
        if (def.inEntity[index]) {
            entity.values.put(def.attrs.get(index), value);
        } else {
            values[index] = value;
        }
    }

    public EntityImpl getEntity(int index) {
        // The index is ignored, and the row's single entity is always returned. In ADF Business
        // Components, the index selects one of the view's entity usages, each of which may back a
        // different entity.
        return entity;
    }

    public ApplicationModule getApplicationModule() {
        return vo.am;
    }

    public void remove() {
        vo.am.removeRow(this);
    }
}
