/*
 * Entity class with no added code; every behavior comes from EntityImpl.
 */
package evretec.model.entities;

import oracle.jbo.server.EntityImpl;

public class MmMtlGeEOImpl extends EntityImpl {
}
