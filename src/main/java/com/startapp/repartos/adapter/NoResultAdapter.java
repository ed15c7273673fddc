/*
 * An empty class that declares no fields, methods or supertype.
 */
package com.startapp.repartos.adapter;

public class NoResultAdapter {
}
