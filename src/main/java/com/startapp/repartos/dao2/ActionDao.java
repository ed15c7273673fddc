/*
 * Generic contract for row-mapped data access: insert, update, delete, map a cursor row, fetch by
 * id and list.
 */
package com.startapp.repartos.dao2;

import android.database.Cursor;

import java.util.List;

public interface ActionDao<T>
{
    void insert(T t);
    
    void update(T t);
    
    void deleteAll();
    void deleteAll(T t);
    
    T get(Cursor cursor);
    T get(int id);
    
    List<T> list(int id);
    List<T> list();
}
