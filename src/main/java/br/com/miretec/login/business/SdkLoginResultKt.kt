package br.com.miretec.login.business
