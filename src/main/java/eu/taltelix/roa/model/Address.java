/*
 * Maps the address table to an entity that has only the inherited id. It supplies its class name
 * as its marker and creates a fresh empty Address for the bean interface.
 */
package eu.taltelix.roa.model;

import io.ebean.bean.EntityBean;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Nothing reads a field of it but the id, which RootEntity holds with the Ebean members for it.
 */
@Entity
@Table(name = "address")
public class Address extends RootEntity implements EntityBean {

  //~ Ebean generated methods for: Address --------------------------

  private static String _EBEAN_MARKER = "eu.taltelix.roa.model.Address";

  @Override
  public String _ebean_getMarker() {
    return _EBEAN_MARKER;
  }

  public Object _ebean_newInstance() {
    return new Address();
  }
}
