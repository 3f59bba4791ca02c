package com.alvotia.core;

import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;

public class PortChecker implements FlagReader {

    @Override
    public boolean readFlag(int port) throws IOException {
        // The class lock keeps concurrent checks from racing to bind the same port.
        synchronized (PortChecker.class) {
            try {
                new ServerSocket(port).close();
                return true;
            } catch (BindException e) {
                return false;
            }
        }
    }

}
