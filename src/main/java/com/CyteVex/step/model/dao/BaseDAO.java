/*
 * Declares the Context-taking database operations each DAO implements: save, two deletes, update,
 * load by id and list.
 */
package com.CyteVex.step.model.dao;

import android.content.Context;

import java.util.List;

/**
 * Интерфейс для работы с БД
 * 
 */
public interface BaseDAO {
	
 long save(Context context);
 
 long delete(Context context, long id);
 
 long delete(Context context);
 
 int update(Context context);
 
 Object load(Context context, long id);
 
 List<?> list(Context context);

}
