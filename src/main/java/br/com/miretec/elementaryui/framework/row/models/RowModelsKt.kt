package br.com.miretec.elementaryui.framework.row.models
