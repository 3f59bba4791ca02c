package br.com.miretec.core.resource
