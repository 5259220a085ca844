/*
 * Abstract database type whose only added member returns the server DAO.
 */
package com.brirovik.music.tv;

import unnamed.AppConfig;
import unnamed.DatabaseBase;

public abstract class ServerDatabase extends DatabaseBase {
    public abstract AppConfig getServerDao();
}
