/*
 * Reads roa.pageSize from the configuration once, in the constructor, and keeps it for
 * UIController; a missing or non-integer setting makes construction throw.
 */
package eu.taltelix.roa.controller;

import com.typesafe.config.Config;

/**
 * The settings that UIController reads, taken from application.conf.
 */
public class RoaConfig {

  private final int pageSize;

  public RoaConfig(Config config) {
    this.pageSize = config.getInt("roa.pageSize");
  }

  /**
   * How many agents one page of /roaList shows.
   */
  public int getPageSize() {
    return pageSize;
  }
}
