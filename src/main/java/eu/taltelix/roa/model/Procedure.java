/*
 * Maps the procedure table to an entity that has only the inherited id. It reports its class name
 * as its marker and builds a fresh empty Procedure for the bean interface.
 */
package eu.taltelix.roa.model;

import io.ebean.bean.EntityBean;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Nothing reads a field of it but the id, which RootEntity holds with the Ebean members for it.
 */
@Entity
@Table(name = "procedure")
public class Procedure extends RootEntity implements EntityBean {

  //~ Ebean generated methods for: Procedure ------------------------

  private static String _EBEAN_MARKER = "eu.taltelix.roa.model.Procedure";

  @Override
  public String _ebean_getMarker() {
    return _EBEAN_MARKER;
  }

  public Object _ebean_newInstance() {
    return new Procedure();
  }
}
