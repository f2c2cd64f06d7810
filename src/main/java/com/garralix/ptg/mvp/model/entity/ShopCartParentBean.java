/*
 * An empty class: it declares no fields, methods or nested types.
 */
package com.garralix.ptg.mvp.model.entity;

public class ShopCartParentBean {
}
